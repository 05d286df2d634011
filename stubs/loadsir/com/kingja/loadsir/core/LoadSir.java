/* Stand-in for LoadSir (com.kingja.loadsir, not served by the registry): wraps a content view so that a LoadService can swap it for state pages. */
package com.kingja.loadsir.core;

import android.view.View;

public class LoadSir {
    private static final LoadSir DEFAULT = new LoadSir();

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    /** target is the content view; it must already be in its parent. */
    public <T> LoadService<T> register(Object target) {
        return new LoadService<>((View) target);
    }
}

package com.selrenex.common.loadsircallback;

import com.kingja.loadsir.callback.Callback;
import com.selrenex.box.R;

/**
 * The page a list shows in place of its content when it has nothing to show.
 */
public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_empty;
    }
}

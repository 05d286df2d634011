/*
 * Stand-in for LoadSir (com.kingja.loadsir, not served by the registry): puts a FrameLayout in the
 * content view's place (same parent, position and layout params) with the content inside it.
 * showCallback hides the content and shows the page of that Callback class (made and inflated
 * once); showSuccess hides the pages and shows the content again.
 */
package com.kingja.loadsir.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class LoadService<T> {
    private final View mContent;
    private final FrameLayout mLayout;
    private final Map<Class<? extends Callback>, View> mPages = new HashMap<>();

    LoadService(View content) {
        mContent = content;
        mLayout = new FrameLayout(content.getContext());
        ViewGroup parent = (ViewGroup) content.getParent();
        int index = parent.indexOfChild(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(mLayout, index, params);
        mLayout.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showCallback(Class<? extends Callback> callback) {
        View page = mPages.get(callback);
        if (page == null) {
            try {
                int layout = callback.getDeclaredConstructor().newInstance().getLayoutId();
                page = LayoutInflater.from(mLayout.getContext()).inflate(layout, mLayout, false);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot make " + callback, e);
            }
            mPages.put(callback, page);
            mLayout.addView(page);
        }
        for (View other : mPages.values()) {
            other.setVisibility(other == page ? View.VISIBLE : View.GONE);
        }
        mContent.setVisibility(View.GONE);
    }

    public void showSuccess() {
        for (View page : mPages.values()) {
            page.setVisibility(View.GONE);
        }
        mContent.setVisibility(View.VISIBLE);
    }
}

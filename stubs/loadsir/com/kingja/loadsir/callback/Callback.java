/*
 * Stand-in for LoadSir (com.kingja.loadsir, not served by the registry): a state page (empty,
 * error, loading ...) that LoadService shows in place of the content. A subclass has a no-argument
 * constructor and names the layout of its page.
 */
package com.kingja.loadsir.callback;

public abstract class Callback {

    protected abstract int onCreateView();

    /** LoadService inflates the page from this layout. */
    public int getLayoutId() {
        return onCreateView();
    }
}

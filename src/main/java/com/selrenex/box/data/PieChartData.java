/*
 * Holds one pie-chart slice: a name, a size, an online flag and a color. Name, size and online
 * state are fixed by the constructor, and only the color can change later.
 */
package com.selrenex.box.data;

public class PieChartData {

    private String mName = null;
    private long mSize = 0;
    /**
     * Stays -1 until setColor assigns a value.
     */
    private int mColor = -1;
    private boolean mOnlineState = false;

    public PieChartData(String name, long size, boolean onlineState) {
        super();
        mName = name;
        mSize = size;
        mOnlineState = onlineState;
    }

    public String getName() {
        return mName;
    }

    public long getSize() {
        return mSize;
    }

    public int getColor() {
        return mColor;
    }

    public boolean getOnlineState() {
        return mOnlineState;
    }

    public void setColor(int color) {
        mColor = color;
    }

}

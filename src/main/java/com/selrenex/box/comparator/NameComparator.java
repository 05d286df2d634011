package com.selrenex.box.comparator;

import com.selrenex.box.data.LocalObjectData;

import java.util.Comparator;

/**
 * Orders the phone's files and folders of a listing by name, ignoring case; an entry without a
 * name comes first.
 */
public class NameComparator implements Comparator<LocalObjectData> {
    @Override
    public int compare(LocalObjectData o1, LocalObjectData o2) {
        String n1 = o1.getName() == null ? "" : o1.getName();
        String n2 = o2.getName() == null ? "" : o2.getName();
        return n1.compareToIgnoreCase(n2);
    }
}

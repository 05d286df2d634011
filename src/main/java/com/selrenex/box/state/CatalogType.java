/*
 * Enumerates catalog views and maps an int index back to a constant.
 */
package com.selrenex.box.state;

public enum CatalogType {
    Catalog,
    Carpage,
    SaftyBoxAndClassification,
    SaftyBoxAndMine,
    Copy,
    BT;

    /**
     * Any index matching no ordinal, including 0 and negatives, falls back to Catalog. Example:
     * Catalog.getType(3) returns SaftyBoxAndMine.
     */
    public CatalogType getType(int index) {
        if (index == Carpage.ordinal()) {
            return Carpage;
        } else if (index == SaftyBoxAndClassification.ordinal()) {
            return SaftyBoxAndClassification;
        } else if (index == SaftyBoxAndMine.ordinal()) {
            return SaftyBoxAndMine;
        } else if (index == Copy.ordinal()) {
            return Copy;
        } else if (index == BT.ordinal()) {
            return BT;
        }
        return Catalog;
    }
}

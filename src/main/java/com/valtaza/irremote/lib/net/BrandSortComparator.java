/*
 * Compares two IrBrand objects by their getPinYinFirstChar() values; listBrands uses it to sort
 * brands, and the constructor argument is unused.
 */
package com.valtaza.irremote.lib.net;

import com.valtaza.irremote.lib.net.bean.IrBrand;

import java.util.Comparator;

public class BrandSortComparator implements Comparator<IrBrand> {

    public BrandSortComparator(Object owner) {
    }

    @Override
    public int compare(IrBrand o1, IrBrand o2) {
        return o1.getPinYinFirstChar().compareTo(o2.getPinYinFirstChar());
    }
}

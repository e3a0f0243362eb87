/*
 * Orders IrBrand objects by comparing their getPinYinFirstChar() values with compareTo; the
 * constructor argument is ignored.
 */
package com.valtaza.irremote.lib.net;

import com.valtaza.irremote.lib.net.bean.IrBrand;

import java.util.Comparator;

public class BrandPinyinComparator implements Comparator<IrBrand> {

    public BrandPinyinComparator(Object owner) {
    }

    //实现接口中的方法
    @Override
    public int compare(IrBrand p1, IrBrand p2) {
        return p1.getPinYinFirstChar().compareTo(p2.getPinYinFirstChar());
    }
}

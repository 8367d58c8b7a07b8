/*
 * Parses the asset province.json with Gson on first use and keeps the result in a static field, so
 * later pickers reuse one parsed copy. names() turns a province, city or district list into
 * display names, and code() maps a null code to an empty string.
 */
package com.bridarex.library.View;

import android.content.Context;

import com.bridarex.library.View.Wheel.model.address.AddressBean;
import com.bridarex.library.View.Wheel.model.address.Areas;
import com.bridarex.library.View.Wheel.model.address.Citys;
import com.bridarex.library.View.Wheel.model.address.Provinces;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.util.List;

/**
 * Province, city and district data of the address pickers, read once from the asset
 * province.json (the file AddressPopuWindow reads).
 */
class AddressData {

    /**
     * Null until the first call to provinces succeeds, then holds the parsed file for the life of
     * the process.
     */
    private static AddressBean bean;

    /**
     * Synchronized so only one thread parses at a time and later calls return the cached list; a
     * read or parse failure becomes an IllegalStateException and leaves bean null.
     */
    static synchronized List<Provinces> provinces(Context context) {
        if (bean == null) {
            try {
                InputStreamReader reader = new InputStreamReader(context.getAssets().open("province.json"), "UTF-8");
                bean = new Gson().fromJson(reader, AddressBean.class);
                reader.close();
            } catch (Exception e) {
                throw new IllegalStateException("assets/province.json cannot be read", e);
            }
        }
        return bean.getProvinces();
    }

    static String[] names(List<?> list) {
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            Object o = list.get(i);
            if (o instanceof Provinces) {
                names[i] = ((Provinces) o).getName();
            } else if (o instanceof Citys) {
                names[i] = ((Citys) o).getName();
            } else {
                // Any element that is neither Provinces nor Citys is cast to Areas, so a list of
                // another type throws ClassCastException.
                names[i] = ((Areas) o).getName();
            }
        }
        return names;
    }

    /** A missing code is given as "". */
    static String code(String code) {
        return code == null ? "" : code;
    }
}

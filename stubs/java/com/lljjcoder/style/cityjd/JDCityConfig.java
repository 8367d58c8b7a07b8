// Stand-in for citypicker's com.lljjcoder.style.cityjd.JDCityConfig: only the members this app
// calls.
package com.lljjcoder.style.cityjd;

public class JDCityConfig {
    /** The levels to pick: province, city and district. */
    public enum ShowType {
        PRO_CITY_DIS
    }

    /** PRO_CITY_DIS is the only type, and the picker always picks all three levels. */
    public void setShowType(ShowType showType) {
    }

    public static class Builder {
        public JDCityConfig build() {
            return new JDCityConfig();
        }
    }
}

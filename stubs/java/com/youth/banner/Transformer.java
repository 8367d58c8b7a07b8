// Stand-in for the banner library's com.youth.banner.Transformer (1.4 API): only the page
// animation this app picks.
package com.youth.banner;

public class Transformer {
    /** Plain sliding pages. */
    public static final Transformer Default = new Transformer();
}

/*
 * Lets the presenter read the screen's context and intent and show images at a position.
 */
package com.bridarex.library.View.imagelooker;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public interface ImageLookerView {


    Context getMyContext();

    void setImageBrowse(List<String> images,int position);

    Intent getDataIntent();
}

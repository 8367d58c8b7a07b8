/*
 * Feeds banner images through an ImageManager: String paths load as rounded images, Integer paths
 * load as resources, and other types are ignored.
 */
package com.wellazo.logistics.util;

import android.content.Context;
import android.widget.ImageView;

import com.bridarex.library.manager.ImageManager;
import com.youth.banner.loader.ImageLoader;

public class Glideloader extends ImageLoader {
    private ImageManager manager=null;
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // Built once from the first context passed in and reused on later calls.
        if(manager==null){
            manager=new ImageManager(context);
        }
        if(path instanceof  String){
            manager.loadRoundImage((String)path, imageView);
        }else if(path instanceof  Integer){
            manager.loadResImage((Integer)path,  imageView);
        }
    }
}

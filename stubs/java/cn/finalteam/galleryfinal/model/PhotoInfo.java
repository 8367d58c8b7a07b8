// Stand-in for GalleryFinal's cn.finalteam.galleryfinal.model.PhotoInfo: only the members this
// app calls.
package cn.finalteam.galleryfinal.model;

public class PhotoInfo {
    private String photoPath;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}

/*
 * Collects a shipper's name, ID number and company name plus three photos (ID card front, ID card
 * back and business licence), and submits them for review. Tapping a photo area sets `type`,
 * checks the camera permission and opens a single-photo gallery. The chosen image is compressed on
 * a worker thread, then the handler previews it and uploads it to the endpoint that matches
 * `type`. Each successful upload stores its returned image key. shenhe checks the fields and all
 * three keys, posts them as JSON with the saved token, and closes the screen on status 0.
 */
package com.wellazo.logistics.activity.auth;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.builder.PostFormBuilder;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.BitmapUtils;
import com.bridarex.library.Utils.LogUtils;
import com.bridarex.library.Utils.SPUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.PicUploadBean;
import com.wellazo.logistics.permission.PermissionsChecker;
import com.wellazo.logistics.util.OkHttpUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;

/**
 * 货主页面
 */

public class ShipperStatusPersonalActivity extends BaseActivity {
  @BindView(R.id.iv_zhengmian)
  ImageView iv_zhengmian;
  @BindView(R.id.iv_fanmian)
  ImageView iv_fanmian;
  @BindView(R.id.iv_zhizhao)
  ImageView iv_zhizhao;
  /**
   * Path of the latest compressed photo; the worker thread writes it and the handler reads it.
   * Each new pick overwrites it.
   */
  String imgpath = "";
  int type = 0;//1为证件正面，2为反面，3为营业执照
  /**
   * Image keys returned by the upload endpoints. Each stays empty until that photo uploads with
   * status 0, and shenhe will not submit while any of them is empty.
   */
  String idCardReverseImgKey = "";
  String idCardFrontImgKey = "";
  String shopImgKey = "";

  @Override
  protected void initData() {
    setHeaderMidTitle("货主身份认证");
  }

  @Override
  protected void setData() {
    // Marks slot 1 (card front). The picker opens only if the camera permission is already
    // granted; otherwise this tap only requests the permission.
    findViewById(R.id.ll_zhengmian).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        type = 1;
        PermissionsChecker checker = new PermissionsChecker(mContext);
        if (checker.lacksPermissions("android.permission.CAMERA")) {
          requestPermissions("android.permission.CAMERA");
        } else {
          takePhoto();
        }
      }
    });
    // Same flow as the front area, but for slot 2 (card back).
    findViewById(R.id.ll_fanmian).setOnClickListener(new View.OnClickListener() {
                                                       @Override
                                                       public void onClick(View view) {
                                                         type = 2;
                                                         PermissionsChecker checker = new PermissionsChecker(mContext);
                                                         if (checker.lacksPermissions("android.permission.CAMERA")) {
                                                           requestPermissions("android.permission.CAMERA");
                                                         } else {
                                                           takePhoto();
                                                         }
                                                       }
                                                     }

    );
    findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        shenhe();
      }
    });
    // Same flow again, for slot 3 (business licence).
    findViewById(R.id.ll_zhizhao).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        type = 3;
        PermissionsChecker checker = new PermissionsChecker(mContext);
        if (checker.lacksPermissions("android.permission.CAMERA")) {
          requestPermissions("android.permission.CAMERA");
        } else {
          takePhoto();
        }
      }
    });
  }

  /**
   * Checks the form in a fixed order and stops at the first failure with a toast: name, ID number,
   * company name, then front, back and licence keys. For example, a 15-character ID number fails
   * here before any image key is checked.
   */
  private void shenhe() {
    if (getTextStr(R.id.et_name).length() == 0) {
      showToast("请输入姓名");
      return;
    }
    // Only the length is checked, so any 18 characters pass.
    if (getTextStr(R.id.et_card).length() != 18) {
      showToast("请输入正确的身份证号码");
      return;
    }
    if (getTextStr(R.id.et_companyName).length() == 0) {
      showToast("请输入公司名");
      return;
    }

    if (idCardFrontImgKey.length() == 0) {
      showToast("请上传身份证正面");
      return;
    }
    if (idCardReverseImgKey.length() == 0) {
      showToast("请上传身份证反面");
      return;
    }
    if (shopImgKey.length() == 0) {
      showToast("请上传营业执照");
      return;
    }


    // Puts the ID number, both card keys and the real name at the top level, and nests the company
    // name and licence key under userCompany.
    JSONObject object = new JSONObject();
    object.put("idCardNumber", getTextStr(R.id.et_card));
    object.put("idCardFrontImgKey", idCardFrontImgKey);
    object.put("idCardReverseImgKey", idCardReverseImgKey);
    object.put("userRealName", getTextStr(R.id.et_name));
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("name", getTextStr(R.id.et_companyName));
    jsonObject.put("businessLicense", shopImgKey);
    object.put("userCompany", jsonObject);
    RequestBody body = RequestBody.create(object.toString(), MediaType.parse("application/json;charset=utf-8"));
    LogUtils.i("数据为" + JSON.toJSONString(object));

    // The token comes from shared preferences and is an empty string if none has been saved.
    Request request = new Request.Builder()
        .url("https://logistics-api.example/App-userAccount/subUserReview")
        .header("djwyToken", (String) SPUtils.get(mContext, "djwyToken", ""))
        .post(body)
        .build();
    // OkHttp runs these callbacks on a background thread, so all UI work is posted through
    // runOnUiThread.
    OkHttpUtil.getInstance().newCall(request).enqueue(new okhttp3.Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            hintProgressDialog();
            showToast("提交失败，请重试");
          }
        });
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        // The body is read here, off the UI thread, because reading it can block on the network.
        // Only the resulting string is handed to the UI thread.
        final String string = response.body().string();
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            try {
              // The server's message is toasted on any parseable reply, but only status 0 closes
              // the screen. A reply that is not JSON or lacks these keys throws JSONException and
              // shows the failure toast.
              org.json.JSONObject object1 = new org.json.JSONObject(string);
              showToast(object1.getString("message"));
              if (object1.getInt("status") == 0) {
                finish();
              }

            } catch (JSONException e) {
              e.printStackTrace();
              showToast("提交失败，请重试");
            }

          }
        });
      }
    });

  }

  private void takePhoto() {

    // 1001 is the request code, and the picked photo is delivered to mOnHanlderResultCallback.
    GalleryFinal.openGallerySingle(1001, mOnHanlderResultCallback);
  }


  private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
    @Override
    public void onHanlderSuccess(int i, List<PhotoInfo> list) {
      // A null or empty result does nothing, so the handler is never triggered.
      if (list == null || list.size() == 0) {
        return;
      }
      // compress off the main thread, then hand the result to the handler
      new Thread() {
        @Override
        public void run() {
          super.run();
          // Only the first photo is used. If its path is null, nothing is compressed and no
          // message is sent.
          PhotoInfo photoInfo = list.get(0);
          if (photoInfo.getPhotoPath() != null) {
            imgpath = BitmapUtils.getCompressImagePath(mContext, photoInfo.getPhotoPath());
            // The message's value is never read; the handler chooses what to do from `type` alone.
            handler.sendEmptyMessage(1);
          }

        }
      }.start();
    }

    @Override
    public void onHanlderFailure(int i, String s) {
      showToast(s);
    }
  };
  /**
   * The handler is created while the activity is being constructed on the main thread, so
   * handleMessage runs there and can touch views.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // For slots 1–3, it shows the preview, hides the placeholder views, loads the compressed
      // file and starts the matching upload. Any other type, such as the initial 0, does nothing.
      if (type == 1) {
        setViewVisiable(R.id.iv_zhengmian, View.VISIBLE);
        setViewVisiable(R.id.tv1, View.GONE);
        setViewVisiable(R.id.iv1, View.GONE);
        imageManager.loadUrlImage(imgpath, iv_zhengmian);
        UploadImage(imgpath);
      } else if (type == 2) {
        setViewVisiable(R.id.iv_fanmian, View.VISIBLE);
        setViewVisiable(R.id.tv2, View.GONE);
        setViewVisiable(R.id.iv2, View.GONE);
        imageManager.loadUrlImage(imgpath, iv_fanmian);
        UploadImage2(imgpath);
      } else if (type == 3) {
        setViewVisiable(R.id.iv_zhizhao, View.VISIBLE);
        setViewVisiable(R.id.iv_zhizhao1, View.GONE);
        setViewVisiable(R.id.tv_zhizhao, View.GONE);
        imageManager.loadUrlImage(imgpath, iv_zhizhao);
        zhizhaoUpload(imgpath);
      }
    }
  };


  /**
   * Sends the file as multipart field "file" under a name made of the current time in milliseconds
   * plus ".jpg", and keeps a progress dialog up until a reply or error arrives. Status 0 stores
   * the card front key.
   */
  private void UploadImage(String path) {

    showProgressDialog("正在上传");
    Map<String, File> files = new HashMap<>();
    files.put(System.currentTimeMillis() + ".jpg", new File(path));
    ((PostFormBuilder) OkHttpUtils.post()
        .url("https://logistics-api.example/App-qiniuAccountcloud/uploadIdCardFront"))
        .files("file", files)
        .id(2)
        .build()
        .execute(new GenericsCallback<PicUploadBean>() {
          @Override
          public void onError(Call call, Exception e, int id) {
            showToast("上传失败，请重试");
            hintProgressDialog();

          }

          @Override
          public void onResponse(PicUploadBean response, int id) {
            hintProgressDialog();
            // On a nonzero status the dialog closes with no toast, and the previous key is kept.
            if (response.getStatus() == 0) {
              showToast(response.getMessage());
              idCardFrontImgKey = response.getValue().getImgkey();
            }

          }
        });

  }

  /**
   * Same flow as UploadImage, but it posts to the card reverse endpoint and stores
   * idCardReverseImgKey.
   */
  private void UploadImage2(String path) {

    showProgressDialog("正在上传");
    Map<String, File> files = new HashMap<>();
    files.put(System.currentTimeMillis() + ".jpg", new File(path));
    ((PostFormBuilder) OkHttpUtils.post()
        .url("https://logistics-api.example/App-qiniuAccountcloud/uploadIdCardReverse"))
        .files("file", files)
        .id(2)
        .build()
        .execute(new GenericsCallback<PicUploadBean>() {
          @Override
          public void onError(Call call, Exception e, int id) {
            showToast("上传失败，请重试");
            hintProgressDialog();

          }

          @Override
          public void onResponse(PicUploadBean response, int id) {
            hintProgressDialog();
            if (response.getStatus() == 0) {
              showToast(response.getMessage());
              idCardReverseImgKey = response.getValue().getImgkey();
            }

          }
        });

  }

  /**
   * Same flow as UploadImage, but it posts to the business licence endpoint and stores shopImgKey.
   */
  private void zhizhaoUpload(String path) {

    showProgressDialog("正在上传");
    Map<String, File> files = new HashMap<>();
    files.put(System.currentTimeMillis() + ".jpg", new File(path));
    ((PostFormBuilder) OkHttpUtils.post()
        .url("https://logistics-api.example/App-qiniuAccountcloud/uploadBusinessLicense"))
        .files("file", files)
        .id(2)
        .build()
        .execute(new GenericsCallback<PicUploadBean>() {
          @Override
          public void onError(Call call, Exception e, int id) {
            showToast("上传失败，请重试");
            hintProgressDialog();

          }

          @Override
          public void onResponse(PicUploadBean response, int id) {
            hintProgressDialog();
            if (response.getStatus() == 0) {
              showToast(response.getMessage());
              shopImgKey = response.getValue().getImgkey();
            }

          }
        });

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_shipper_personal;
  }


}

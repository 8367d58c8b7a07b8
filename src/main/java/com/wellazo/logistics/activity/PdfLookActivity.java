/*
 * Downloads the policy PDF, writes it to a fixed path and stacks an image of each page in
 * ll_pages. setData starts the request; the callback writes the file on the network thread, then
 * moves to the UI thread to hide the dialog and either call showPdf or show a toast. A failure
 * while writing goes through the same onFailure as a network error.
 */
package com.wellazo.logistics.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.util.GetURL;
import com.wellazo.logistics.util.OkHttpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 电子保单：按保单号下载保单PDF并逐页显示，extra "data" = 保单号
 */
public class PdfLookActivity extends BaseActivity {
    private LinearLayout ll_pages;
    /**
     * Each download overwrites this one path.
     */
    private String filePath = GetURL.outFilePath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_look;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("电子保单");
        ll_pages = findViewById(R.id.ll_pages);
    }

    @Override
    protected void setData() {
        showProgressDialog("正在下载保单");
        // A null extra is appended as the text null, so the request is still sent.
        Request request = new Request.Builder().url(GetURL.baoxianPdfUrlget + getIntent().getStringExtra("data")).build();
        OkHttpUtil.getInstance().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hintProgressDialog();
                        showToast("下载失败，请重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // ok is final so the UI runnable can read it; a response that is not successful
                // skips the write and ends in the no-policy toast.
                final boolean ok = response.isSuccessful();
                if (ok) {
                    FileOutputStream out = null;
                    try {
                        out = new FileOutputStream(new File(filePath));
                        out.write(response.body().bytes());
                        // Because close is inside the try, a failed close also takes the catch
                        // path and is reported as a download failure.
                        out.close();
                    } catch (IOException e) {
                        if (out != null) {
                            try {
                                out.close();
                            } catch (IOException ignored) {
                            }
                        }
                        // The response is closed here because the shared close below is skipped by
                        // the return.
                        response.close();
                        onFailure(call, e);
                        return;
                    }
                }
                response.close();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hintProgressDialog();
                        if (ok) {
                            showPdf();
                        } else {
                            showToast("暂无电子保单");
                        }
                    }
                });
            }
        });
    }

    /**
     * 逐页渲染已下载的PDF
     */
    private void showPdf() {
        setText(R.id.tv_file, "保单已保存：" + filePath);
        ParcelFileDescriptor fd = null;
        PdfRenderer renderer = null;
        PdfRenderer.Page page = null;
        try {
            fd = ParcelFileDescriptor.open(new File(filePath), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(fd);
            for (int i = 0; i < renderer.getPageCount(); i++) {
                page = renderer.openPage(i);
                // Each bitmap is twice the page size for sharper display: a 595×842 page gives a
                // 1190×1684 bitmap, about 8 MB at 4 bytes per pixel.
                Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
                // A new ARGB_8888 bitmap is transparent, so it is filled white first and the page
                // shows on a white background.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // PdfRenderer allows one open page at a time, so each page is closed before the
                // next openPage; page is then nulled so finally does not close it again.
                page.close();
                page = null;
                ImageView imageView = new ImageView(mContext);
                imageView.setAdjustViewBounds(true);
                imageView.setImageBitmap(bitmap);
                ll_pages.addView(imageView);
            }
            renderer.close();
            renderer = null;
        } catch (Throwable e) {
            showToast("无法预览保单，请用其他应用打开");
        } finally {
            if (page != null) {
                page.close();
            }
            if (renderer != null) {
                renderer.close();
            }
            if (fd != null) {
                try {
                    fd.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}

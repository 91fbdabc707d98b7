package com.solmerex.hmcx.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;

/**
 * Starts camera, gallery or crop screens from an Activity or Fragment and routes the results to
 * one callback; the owner must forward its onActivityResult here.
 */
public final class CaptureHolder {

    private static final String URI_KEY = "uriKey";
    private static final int CAPTURE_IMAGE = 100;
    private static final int CAPTURE_PHOTO = 200;
    private static final int CAPTURE_CROP = 300;

    private final Object holder;
    private Uri imageFileUri;
    private CaptureCallBack mCaptureCallBack;

    /**
     * 实例化对象:{@link Activity }或是{@link Fragment}
     *
     * @param holder
     */
    public CaptureHolder(Object holder) {
        // Both the support and the platform Fragment are accepted, matching the three branches in
        // startActivityForResult.
        if (!(holder instanceof Activity)
                && !(holder instanceof Fragment)
                && !(holder instanceof android.app.Fragment)) {//这里我们只是兼容v4包中的或是其本身的
            throw new IllegalArgumentException("The holder must be an Activity or a Fragment");
        }
        this.holder = holder;
    }


    /**
     * 通过照相机拍摄照片
     *
     * @param file 文件
     */
    public void captureImage(File file) {
        // create Intent to take a picture and return control to the calling application
        this.imageFileUri = file == null ? null : Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (file != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri); // set the image file name
        }
        // URI_KEY is added to every request intent.
        intent.putExtra(URI_KEY, URI_KEY);
        startActivityForResult(holder, intent, CAPTURE_IMAGE);
    }

    /**
     * @see #captureImage(File file)
     */
    public void captureImage() {
        captureImage(null);
    }

    /**
     * 从图片文件夹中选取一张图片
     */
    public void capturePhoto() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        //强行让截取图片裁剪为正方形的
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra(URI_KEY, URI_KEY);
        intent.putExtra("return-data", true);
        startActivityForResult(holder, intent, CAPTURE_PHOTO);
    }

    /**
     * 获取一张图片裁剪
     *
     * @param src
     * @param output
     * @param width
     * @param height
     */
    public void captureCrop(Uri src, Uri output, int width, int height) {
        this.imageFileUri = output;
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(src, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        intent.putExtra(URI_KEY, URI_KEY);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(holder, intent, CAPTURE_CROP);
    }

    /**
     * @see CaptureHolder#captureCrop(Uri, Uri, int, int)
     */
    public void captureCrop(File src, File output, int width, int height) {
        captureCrop(Uri.fromFile(src), Uri.fromFile(output), width, height);
    }


    /**
     * 在调用Activity的{@link Activity#onActivityResult(int, int, Intent)},
     * 或者是{@link Fragment#onActivityResult(int, int, Intent)},{@link android.app.Fragment#onActivityResult(int, int, Intent)}也可以
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancel is reported for any request code before the code is looked at.
        if (resultCode == Activity.RESULT_CANCELED && mCaptureCallBack != null) {
            mCaptureCallBack.onCaptureCancel(requestCode);
        } else if (requestCode == CAPTURE_IMAGE && mCaptureCallBack != null) {
            // When no data Intent or one without a thumbnail comes back, the camera wrote to the
            // EXTRA_OUTPUT file, so the Uri saved earlier is reported; with no file given it can
            // be null.
            if (data != null) {
                if (data.hasExtra("data")) {
                    Bitmap map = (Bitmap) data.getParcelableExtra("data");
                    mCaptureCallBack.onCaptureImage(map);
                } else {
                    mCaptureCallBack.onCaptureImage(imageFileUri);
                }
            } else {
                mCaptureCallBack.onCaptureImage(imageFileUri);
            }

        } else if (requestCode == CAPTURE_PHOTO) {
            // Unlike the image branch, this branch does not check for a null callback or a null
            // data Intent; the crop branch checks only the data Intent.
            Uri uri = data.getData();
            if (uri != null) {
                mCaptureCallBack.onCapturePhoto(uri);
            } else {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                mCaptureCallBack.onCapturePhoto(bitmap);
            }
        } else if (requestCode == CAPTURE_CROP) {
            // return-data was false, so the bitmap is usually absent (or no data Intent comes back
            // at all) and the output Uri from captureCrop is used.
            Bitmap bitmap = data == null ? null : (Bitmap) data.getParcelableExtra("data");
            if (bitmap != null) {
                mCaptureCallBack.onCaptureCropImage(bitmap);
            } else {
                mCaptureCallBack.onCaptureCropImage(imageFileUri);
            }
        }
    }

    /**
     * 启动activity,并获得onActivityResult的回调
     *
     * @param holder
     * @param intent
     * @param requestCode
     */
    private void startActivityForResult(Object holder, Intent intent, int requestCode) {
        // A holder of any other type is ignored silently; the constructor rules that case out.
        if (holder instanceof Activity) {
            ((Activity) holder).startActivityForResult(intent, requestCode);
        } else if (holder instanceof Fragment) {
            ((Fragment) holder).startActivityForResult(intent, requestCode);
        } else if (holder instanceof android.app.Fragment) {
            ((android.app.Fragment) holder).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 设置图片裁剪的回调
     * @param captureCallBack
     */
    public void setCaptureCallBack(CaptureCallBack captureCallBack) {
        mCaptureCallBack = captureCallBack;
    }

    /**
     * 抓取图片的回调
     */
    public interface CaptureCallBack {
        public void onCapturePhoto(Bitmap bitmap);

        public void onCaptureCropImage(Bitmap bitmap);

        public void onCaptureImage(Bitmap bitmap);

        public void onCapturePhoto(Uri uri);

        public void onCaptureCropImage(Uri uri);

        public void onCaptureImage(Uri uri);

        public void onCaptureCancel(int requestCode);
    }

}

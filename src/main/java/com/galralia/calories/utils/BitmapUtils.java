/*
 * Image helpers for decoding, sizing, orientation, trimming and upload preparation.
 * decodeSampledBitmapFromResource reads the image bounds first, then decodes the image downsampled
 * by the power-of-two factor from calculateInSampleSize. prepareImageToUpload scales a file so its
 * longer side is 400 px and rotates it by the EXIF angle from getRotation. It then writes the
 * result as a PNG into the cache directory. trim crops the edges made only of pixels whose ARGB
 * value is 0, and toFit and rotateImage compute an aspect-preserving size and a rotated copy.
 */
package com.galralia.calories.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class BitmapUtils {
    private static final String TAG = "BitmapUtils";

    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId,
                                                         int reqWidth, int reqHeight) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // On this pass the decoder only fills outWidth and outHeight and allocates no pixels;
        // calculateInSampleSize needs those values before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        // Asks for a bitmap whose pixels can be changed after decoding.
        options.inMutable = true;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Returns 1 when the image fits in both dimensions; otherwise it returns the largest power of
     * two that keeps both halved sides at or above the request. For example, 4000x3000 to 500x500
     * gives halves 2000x1500, and the factor goes 1→2→4 before 375 < 500 stops it, so the result
     * is 4 (a 1000x750 decode).
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            int tempInSampleSize = 1;
            try {
                // If both requested sizes are 0 or below, this condition never fails. The doubling
                // then overflows to 0, the next division throws ArithmeticException, and the 0
                // check below keeps inSampleSize at 1.
                while ((halfHeight / tempInSampleSize) >= reqHeight
                        && (halfWidth / tempInSampleSize) >= reqWidth) {
                    tempInSampleSize *= 2;
                }
            } catch (ArithmeticException ex) {
                ex.printStackTrace();
            }
            if (tempInSampleSize != 0) {
                inSampleSize = tempInSampleSize;
            }
        }
        // Adds the chosen factor to the Crashlytics log, which is sent along with later crash
        // reports.
        FirebaseCrashlytics.getInstance().log("inSampleSize: " + inSampleSize);
        return inSampleSize;
    }

    /**
     * Scales w×h by a single ratio so it fits inside W×H with its aspect kept. For example,
     * 800x600 into 400x400 gives ratio min(0.667, 0.5) = 0.5 and a result of 400x300. The int
     * arguments are widened to double first, so the division is not truncated.
     */
    public static double[] toFit(int w, int h, int W, int H) {
        double width = w;
        double height = h;
        double ratio = Math.min(H / height, W / width);
        return new double[]{width * ratio, height * ratio};
    }

    /**
     * Maps only the three EXIF rotate tags to 90, 180 or 270 degrees. Normal, missing, unknown or
     * mirrored orientations return 0, as does any failure to read the file.
     */
    public static int getRotation(File imageFile) {
        int rotation = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotation;
    }

    // Crops away the fully transparent border around the image.
    public static Bitmap trim(Bitmap bmp) {
        int imgHeight = bmp.getHeight();
        int imgWidth = bmp.getWidth();
        int smallX = 0;
        int largeX = imgWidth;
        int smallY = 0;
        int largeY = imgHeight;

        // Copies all pixels once into a row-major array, so pixel (x, y) sits at y * width + x.
        int[] pixels = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());

        // Scans columns from the left for the first one holding a nonzero pixel. If the image has
        // none, all four bounds keep their defaults and the whole bitmap is returned.
        for (int i = 0; i < bmp.getWidth(); i++) {
            boolean rowFilled = false;
            for (int j = 0; j < bmp.getHeight(); j++) {
                if (pixels[(j * bmp.getWidth()) + i] != 0) {
                    rowFilled = true;
                    break;
                }
            }
            if (rowFilled) {
                smallX = i;
                break;
            }
        }

        // Once smallX is known, later scans start from the bounds already found, because pixels
        // outside them are known to be 0.
        for (int i = 0; i < bmp.getHeight(); i++) {
            boolean rowFilled = false;
            for (int j = smallX; j < bmp.getWidth(); j++) {
                if (pixels[(i * bmp.getWidth()) + j] != 0) {
                    rowFilled = true;
                    break;
                }
            }
            if (rowFilled) {
                smallY = i;
                break;
            }
        }

        // The right bound is exclusive, hence i + 1. If the last nonzero column is 9 and smallX is
        // 2, largeX is 10 and the crop is 8 wide.
        for (int i = bmp.getWidth() - 1; i >= smallX; i--) {
            boolean rowFilled = false;
            for (int j = bmp.getHeight() - 1; j >= smallY; j--) {
                if (pixels[(j * bmp.getWidth()) + i] != 0) {
                    rowFilled = true;
                    break;
                }
            }
            if (rowFilled) {
                largeX = i + 1;
                break;
            }
        }

        // The bottom bound is exclusive in the same way, so largeY - smallY is the crop height.
        for (int i = bmp.getHeight() - 1; i >= smallY; i--) {
            boolean rowFilled = false;
            for (int j = bmp.getWidth() - 1; j >= smallX; j--) {
                if (pixels[(i * bmp.getWidth()) + j] != 0) {
                    rowFilled = true;
                    break;
                }
            }
            if (rowFilled) {
                largeY = i + 1;
                break;
            }
        }
        return Bitmap.createBitmap(bmp, smallX, smallY, largeX - smallX, largeY - smallY);
    }

    /**
     * Decodes the whole file at full size before scaling. On an IOException it returns a File for
     * the original path, so callers always get a file back.
     */
    public static File prepareImageToUpload(String path, Context context) {
        File is = null;
        Bitmap srcBitmap = BitmapFactory.decodeFile(path);
        int targetWidth = srcBitmap.getWidth();
        int targetHeight = srcBitmap.getHeight();
        // The longer side becomes 400 and the other side is scaled with integer math. For example,
        // 3000x2000 gives 400x266. Square images take the else branch and become 400x400.
        if (targetWidth > targetHeight) {
            // Multiplying before dividing keeps the result from truncating to 0 when the side
            // ratio is below 1.
            targetHeight = targetHeight * 400 / targetWidth;
            targetWidth = 400;
        } else {
            targetWidth = targetWidth * 400 / targetHeight;
            targetHeight = 400;
        }
        Bitmap targetBitmap = Bitmap.createScaledBitmap(srcBitmap, targetWidth, targetHeight, true);
        Matrix matrix = new Matrix();
        matrix.postRotate(getRotation(new File(path)));
        // The rotation runs after scaling, so the matrix works on the small bitmap. A 90 or 270
        // degree turn swaps the output's width and height.
        targetBitmap = Bitmap.createBitmap(targetBitmap, 0, 0, targetWidth, targetHeight, matrix, true);
        String fileName = String.format("avatar_%s", new Date().getTime());

        File outputDir = context.getCacheDir();
        try {
            is = File.createTempFile(fileName, ".png", outputDir);
            // try-with-resources closes the stream even when compress throws.
            try (FileOutputStream fos = new FileOutputStream(is.getAbsolutePath())) {
                // PNG is lossless, so the quality value of 100 has no effect here.
                targetBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
        } catch (IOException e) {
            e.printStackTrace();
            is = new File(path);
            targetBitmap.recycle();
        }

        return is;
    }

    /**
     * Rotates the whole bitmap by angle degrees. The output is sized to the rotated bounds, so 90
     * degrees turns 300x200 into 200x300.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}

// Stand-in for the BGAQRCode library (cn.bingoogolapple.qrcode): decodes codes in bitmaps with ZXing.
package cn.bingoogolapple.qrcode.zxing;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public final class QRCodeDecoder {

    private QRCodeDecoder() {
    }

    /** The text of the code in the bitmap, or null when there is none. */
    public static String syncDecodeQRCode(Bitmap bitmap) {
        return syncDecodeQRCode(bitmap, new EnumMap<>(DecodeHintType.class));
    }

    static String syncDecodeQRCode(Bitmap bitmap, Map<DecodeHintType, Object> hints) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> tryHarder = new EnumMap<>(DecodeHintType.class);
        tryHarder.putAll(hints);
        tryHarder.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        tryHarder.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), tryHarder);
            return result.getText();
        } catch (NotFoundException e) {
            try {
                Result result = reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), tryHarder);
                return result.getText();
            } catch (NotFoundException e2) {
                // A code alone in the frame, e.g. a generated image, whose finder patterns the
                // detector can miss: read it as a pure barcode.
                tryHarder.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
                try {
                    return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), tryHarder).getText();
                } catch (NotFoundException e3) {
                    return null;
                }
            }
        }
    }
}

// Stand-in for the BGAQRCode library (cn.bingoogolapple.qrcode): which codes a scan view looks for.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    /** Every format the decoder knows. */
    ALL,
    ONLY_QR_CODE
}

/*
 * Builds an SNI host name from its raw encoded bytes.
 */
package unnamed;

import javax.net.ssl.SNIHostName;

public final class SniHostNameFactory {
    public static SNIHostName createHostName(byte[] bArr) {
        return new SNIHostName(bArr);
    }
}

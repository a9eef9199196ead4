/*
 * Resolves a generic Type for an object through EasyUtils.getGenericType; the handler argument is
 * ignored.
 */
package unnamed;

import com.hjq.http.EasyUtils;
import com.hjq.http.config.IRequestHandler;

import java.lang.reflect.Type;

public final class ReflectionTypeResolver {
    public static Type resolveType(IRequestHandler handler, Object obj) {
        return EasyUtils.getGenericType(obj);
    }
}

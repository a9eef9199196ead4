// Stand-in for EasyHttp (com.hjq.http): main-thread posting and generic type lookup.
package com.hjq.http;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.ResponseClass;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

public final class EasyUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private EasyUtils() {}

    /** Runs the task on the main thread: at once when already there, else posted. */
    public static void runOnMainThread(@NonNull Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN_HANDLER.post(task);
        }
    }

    /**
     * The type argument an {@link OnHttpListener} or {@link ResponseClass} object names, followed
     * through its class hierarchy; {@code Object.class} when the generic was erased.
     */
    @NonNull
    public static Type getGenericType(Object object) {
        if (object == null) {
            return Object.class;
        }
        Type type = findTypeArgument(object.getClass(), OnHttpListener.class, new HashMap<>());
        if (type == null) {
            type = findTypeArgument(object.getClass(), ResponseClass.class, new HashMap<>());
        }
        if (type == null || type instanceof TypeVariable) {
            return Object.class;
        }
        return type;
    }

    private static Type findTypeArgument(Type type, Class<?> target, Map<TypeVariable<?>, Type> bindings) {
        Class<?> rawType;
        Map<TypeVariable<?>, Type> rawBindings = new HashMap<>();
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            rawType = (Class<?>) parameterizedType.getRawType();
            TypeVariable<?>[] variables = rawType.getTypeParameters();
            Type[] arguments = parameterizedType.getActualTypeArguments();
            for (int i = 0; i < variables.length && i < arguments.length; i++) {
                Type argument = arguments[i];
                if (argument instanceof TypeVariable && bindings.containsKey(argument)) {
                    argument = bindings.get(argument);
                }
                rawBindings.put(variables[i], argument);
            }
            if (rawType == target) {
                return arguments.length > 0 ? rawBindings.get(variables[0]) : null;
            }
        } else if (type instanceof Class) {
            rawType = (Class<?>) type;
            if (rawType == target) {
                return null;
            }
        } else {
            return null;
        }
        for (Type superInterface : rawType.getGenericInterfaces()) {
            Type found = findTypeArgument(superInterface, target, rawBindings);
            if (found != null) {
                return found;
            }
        }
        Type superClass = rawType.getGenericSuperclass();
        return superClass == null ? null : findTypeArgument(superClass, target, rawBindings);
    }
}

package app.ui.compose;

import java.lang.reflect.Method;

/**
 * Calls a Kotlin member whose JVM name Java source cannot spell: Compose's value-class mangled names
 * ("getPrimary-0d7_KjU", "TopAppBar-GHTll3U", "box-impl") and synthetic accessors ("access$...").
 * receiver is null for a static (top-level or facade) function;
 * args are passed as the method takes them (a Color or Dp is its long or float value).
 */
public final class MangledCall {
    private MangledCall() {
    }

    public static Object call(Class<?> owner, String name, Object receiver, Object... args) {
        try {
            Method method = find(owner, name, args);
            method.setAccessible(true);
            return method.invoke(receiver, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method find(Class<?> owner, String name, Object[] args) throws NoSuchMethodException {
        for (Class<?> type = owner; type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                    return method;
                }
            }
        }
        throw new NoSuchMethodException(owner.getName() + "." + name + " with " + args.length + " arguments");
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> type = box(types[i]);
            if (args[i] == null ? types[i].isPrimitive() : !type.isInstance(args[i])) return false;
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == boolean.class) return Boolean.class;
        if (type == byte.class) return Byte.class;
        if (type == short.class) return Short.class;
        return Character.class;
    }
}

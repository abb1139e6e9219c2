/*
 * Loads classes by name through a caller-supplied class loader and finds or calls their methods by
 * reflection, returning null instead of throwing when anything fails. findMethod and invokeMethod
 * first try public methods, including inherited ones, through getMethod, then fall back to methods
 * declared on the class itself at any access level. invokeStaticMethod goes straight to declared
 * methods. Failures are logged under the "ydgame" tag and their stack traces printed.
 */
package com.oo.YDAds;

import android.util.Log;

import java.lang.reflect.Method;

public class YDReflect {

    /**
     * 日志工具
     */
    private static class LogUtil {
        /**
         * Logs at info level under the fixed tag "ydgame"; w below uses the same tag at warning
         * level.
         */
        public static void i(String message) {
            Log.i("ydgame", message);
        }

        public static void w(String message) {
            Log.w("ydgame", message);
        }
    }

    /**
     * 获取方法
     *
     * @param cls            类加载器
     * @param className      类名
     * @param methodName     方法名
     * @param parameterTypes 方法的参数列表
     * @return 方法对象
     */
    public static Method findMethod(ClassLoader cls, String className, String methodName, Class[] parameterTypes) {
        Method method = null;
        try {
            Class descClass = cls.loadClass(className);
            try {
                // getMethod sees only public methods, inherited ones included; its exception is
                // swallowed so that the declared-method lookup can still run.
                method = descClass.getMethod(methodName, parameterTypes);
            } catch (Throwable t) {

            }
            if (method == null) {
                // The fallback finds non-public methods declared directly on this class, but
                // setAccessible is not called here, so a caller must do that before invoking a
                // private result.
                method = descClass.getDeclaredMethod(methodName, parameterTypes);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            LogUtil.w(t.getLocalizedMessage());
        }
        // Null when the class cannot be loaded or neither lookup finds the given signature.
        return method;
    }

    /**
     * 调用类的静态方法
     *
     * @param cls            类加载器
     * @param className      类名
     * @param methodName     方法名
     * @param parameterTypes 方法的参数列表
     * @param args           方法的参数值列表
     * @return 调用结果
     */
    public static Object invokeStaticMethod(ClassLoader cls, String className, String methodName, Class[] parameterTypes, Object[] args) {
        Object result;
        try {
            Class descClass = cls.loadClass(className);
            // Only methods declared on the named class itself are found, so a static method
            // inherited from a superclass is not, and the call returns null.
            Method method = descClass.getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            // Method.invoke takes null as the receiver for a static method; a primitive return
            // value comes back boxed.
            result = method.invoke(null, args);
        } catch (Throwable t) {
            t.printStackTrace();
            LogUtil.w(t.getLocalizedMessage());
            // Null is returned both on failure and for void or null-returning methods, so callers
            // cannot tell the two apart.
            result = null;
        }
        return result;
    }

    /**
     * 调用类的成员方法
     *
     * @param cls            类加载器
     * @param className      类名
     * @param methodName     方法名
     * @param instance       调用者的实例
     * @param parameterTypes 方法的参数列表
     * @param args           方法的参数值列表
     * @return 调用结果
     */
    public static Object invokeMethod(ClassLoader cls, String className, String methodName, Object instance, Class[] parameterTypes, Object[] args) {
        Object result;
        try {
            Class descClass = cls.loadClass(className);
            Method method = null;
            try {
                method = descClass.getMethod(methodName, parameterTypes);
            } catch (NoSuchMethodException t) {
            }
            if (method == null) {
                method = descClass.getDeclaredMethod(methodName, parameterTypes);
                // Only the fallback path needs setAccessible; a public method found above is
                // invoked directly.
                method.setAccessible(true);
            }
            // instance must be an object of the loaded class, or invoke throws and null is
            // returned.
            result = method.invoke(instance, args);
            LogUtil.i("invoke className:" + className + " methodName:" + methodName + " success");
        } catch (Throwable t) {
            LogUtil.w("error: className:" + className + " methodName:" + methodName + " errorMsg " + t.getLocalizedMessage());
            t.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * 是否是测试模式
     */
    public static boolean isTest = false;
}

/*
 * Finds and calls methods by class name and method name through a given class loader, using Java
 * reflection. Each helper catches every Throwable, logs it and returns null. A null result can
 * therefore mean a failed lookup, a failed call, or a method that returned null itself.
 */
package com.oo.sdk.utils;

import java.lang.reflect.Method;

public class RefInvoke {

	public static Method findMethod(ClassLoader classLoader, String className,String methodName, Class[] argTypes) {
		Method method = null;
		try {
			Class<?> clazz = classLoader.loadClass(className);
			try {
				// getMethod finds public methods, including inherited ones; getDeclaredMethod then
				// covers non-public methods declared on the class itself.
				method = clazz.getMethod(methodName, argTypes);
			} catch (Throwable o) {
			}
			if (method == null) {
				// Unlike invokeMethod, this method does not call setAccessible, so a caller must
				// do that before invoking a private method found here.
				method = clazz.getDeclaredMethod(methodName, argTypes);
			}
		} catch (Throwable e) {
			e.printStackTrace();
			LogUtil.v(e.getLocalizedMessage());
		}
		return method;
	}
	
	public static Object invokeStaticMethod(ClassLoader classLoader,String className, String methodName,
			Class[] argTypes, Object args[]) {
		try {
			Class<?> clazz = classLoader.loadClass(className);
			Method clazzDeclaredMethod = clazz.getDeclaredMethod(methodName, argTypes);
			clazzDeclaredMethod.setAccessible(true);
			// A null receiver works only for static methods; an instance method throws here and
			// the result is null.
			return clazzDeclaredMethod.invoke(null, args);// 静态方法因此不需要对象

		} catch (Throwable e) {
			e.printStackTrace();
			LogUtil.v(e.getLocalizedMessage());
		}

		return null;
	}

	public static Object invokeMethod(ClassLoader classLoader,String className,String methodName,Object objReceiver,Class[] argTypes,Object[] args){
		try {
			Class clazz = classLoader.loadClass(className);
			Method method = null;
			try {
				method = clazz.getMethod(methodName,argTypes);
			} catch (NoSuchMethodException o) {
			}
			if(method == null) {
				method = clazz.getDeclaredMethod(methodName,argTypes);
				// Only the declared-method fallback is made accessible; a public method from
				// getMethod needs no change.
				method.setAccessible(true);
			}
			Object result = method.invoke(objReceiver,args);
			LogUtil.v("invoke className:" + className + " methodName:" + methodName + " success");
			return result;
		} catch (Throwable e) {
			LogUtil.v("error: className:" +  className + " methodName:" + methodName + " errorMsg " + e.getLocalizedMessage());
			e.printStackTrace();
		}
		return null;
	
	}

}

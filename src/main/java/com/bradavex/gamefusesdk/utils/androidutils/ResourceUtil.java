/*
 * Looks up resource IDs by name at run time in the given context's own package, with one method
 * per resource type, so code can reach layouts, strings, drawables and other resources without
 * compile-time R references. Each method passes its type name to Resources.getIdentifier, which
 * returns 0 when no resource of that name and type exists.
 */
package com.bradavex.gamefusesdk.utils.androidutils;

import android.content.Context;

/**
 * Desc:资源ID获取类
 */
public class ResourceUtil {

    public static int getLayoutId(Context context, String name){
        // A result of 0 means not found, and using 0 as an ID, for example to inflate a layout,
        // fails, so callers need to check it.
        return  context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getStringId(Context context, String name){
        return  context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    public static int getDrawableId(Context context, String name){
        return  context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getStyleId(Context context, String name){
        return  context.getResources().getIdentifier(name, "style", context.getPackageName());
    }

    public static int getId(Context context, String name){
        return  context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int getColorId(Context context, String name){
        return  context.getResources().getIdentifier(name, "color", context.getPackageName());
    }

    /**
     * string-array resources are registered under the type name "array", which is why the type
     * here differs from the method name.
     */
    public static int getStringArrayId(Context context, String name){
        return  context.getResources().getIdentifier(name, "array", context.getPackageName());
    }

    public static int getAnimId(Context context, String name){
        return  context.getResources().getIdentifier(name, "anim", context.getPackageName());
    }

    public static int getStyleableId(Context context, String name){
        return  context.getResources().getIdentifier(name, "styleable", context.getPackageName());
    }

    public static int[] getStyleable(Context context, String appClazz){
        int[] styles = new int[4];
        return styles;
    }
}

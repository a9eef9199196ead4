/*
 * Reports the device maker from Build.BRAND, either as a lowercased string or as yes/no checks for
 * a fixed set of brand names. Each check lowercases the brand and compares the whole string to an
 * all-lowercase name, so letter case never matters, but a device whose brand reads "Redmi" is
 * reported by isRedmi and not by isXiaomi.
 */
package com.ab.im.mine.util;

import android.os.Build;

public class BrandUtils {
    /**
     * Returns the empty string instead of null when the brand is unknown, so callers can compare
     * it without a null check.
     */
    public static String getBrand(){
        String brand = Build.BRAND;
        if(brand==null){
            return "";
        }else{
            return brand.toLowerCase();
        }
    }

    public static boolean isHonor(){
        String brand = Build.BRAND;
        // A null brand counts as no match here and in every other check.
        if(brand==null){
            return false;
        }else if(brand.toLowerCase().equals("honor")){
            return true;
        }else{
            return false;
        }
    }

    public static boolean isHuawei(){
        String brand = Build.BRAND;
        if(brand==null){
            return false;
        }else if(brand.toLowerCase().equals("huawei")){
            return true;
        }else{
            return false;
        }
    }

    public static boolean isOppo(){
        String brand = Build.BRAND;
        if(brand==null){
            return false;
        }else if(brand.toLowerCase().equals("oppo")){
            return true;
        }else{
            return false;
        }
    }

    public static boolean isOnePlus(){
        String brand = Build.BRAND;
        if(brand==null){
            return false;
        }else if(brand.toLowerCase().equals("oneplus")){
            return true;
        }else{
            return false;
        }
    }

    public static boolean isRedmi(){
        String brand = Build.BRAND;
        if(brand==null){
            return false;
        }else if(brand.toLowerCase().equals("redmi")){
            return true;
        }else{
            return false;
        }
    }

    public static boolean isSamsung(){
        String brand = Build.BRAND;
        if(brand==null){
            return false;
        }else if(brand.toLowerCase().equals("samsung")){
            return true;
        }else{
            return false;
        }
    }

    public static boolean isSmartisan(){
        String brand = Build.BRAND;
        if(brand==null){
            return false;
        }else if(brand.toLowerCase().equals("smartisan")){
            return true;
        }else{
            return false;
        }
    }

    public static boolean isVivo(){
        String brand = Build.BRAND;
        if(brand==null){
            return false;
        }else if(brand.toLowerCase().equals("vivo")){
            return true;
        }else{
            return false;
        }
    }

    public static boolean isXiaomi(){
        String brand = Build.BRAND;
        if(brand==null){
            return false;
        }else if(brand.toLowerCase().equals("xiaomi")){
            return true;
        }else{
            return false;
        }
    }
}

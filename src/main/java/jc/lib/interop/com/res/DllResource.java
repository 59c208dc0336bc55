package jc.lib.interop.com.res;

// anchor class for locating the bundled DLL resources in this package
public class DllResource {}

package jc.io.versioning.vba.versioncontrol.gui.res;

/**
 * Anchor class: resources such as the window icon update.png are looked up next to it.
 */
public class Res {

}

package jc.io.versioning.vba.versioncontrol.gui.res;

/**
 * Declares no fields or methods, so it carries no behaviour.
 */
public class Res {

}

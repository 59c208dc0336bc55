package jc.lib.interop.com.office.outlook.objects;

/**
 * The class bound to OlObjectClass.olAttachment.
 */
public class Attachment {

}

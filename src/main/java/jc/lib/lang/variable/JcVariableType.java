/*
 * Type tags of JcVariable; its constructors never assign VARIANT.
 */
package jc.lib.lang.variable;

public enum JcVariableType {
	BOOL, BYTE, SHORT, INT, LONG, FLOAT, DOUBLE, DATE, STRING, OBJECT, VARIANT
}

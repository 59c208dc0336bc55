/*
 * Two functional interfaces: a supplier of T and a two-argument function.
 */
package jc.lib.lang;

public class JcULambda {
	public interface JcLambda_rT<T> {
		T run();
	}

	public interface JcLambda_TUrV<T, U, V> {
		V run(T pT, U pU);
	}
}

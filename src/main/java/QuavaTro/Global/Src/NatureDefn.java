/*
 * The four kinds of definition, each set by one Defn factory.
 */
package QuavaTro.Global.Src;

public enum NatureDefn {
	Type, ConstInteger, ConstBoolean, Var
}

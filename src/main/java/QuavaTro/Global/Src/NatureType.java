/*
 * The five kinds of Type; each Type holds exactly one.
 */
package QuavaTro.Global.Src;

public enum NatureType {
	Interval, Real, Boolean, String, Array
}

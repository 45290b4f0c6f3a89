/*
 * Declares an empty type with no fields or methods.
 */
package app.kural.data;

public class EmptyKuralInfo{}

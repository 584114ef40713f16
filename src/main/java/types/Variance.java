/*
 * Three variance kinds whose toString returns the stored presentation text, "in" for IN and "out"
 * for OUT.
 */
package types;

public enum Variance {
    IN( "in" ),
    OUT( "out" ),
    INV( "" );

    private final String presentation;

    private Variance( String presentation ) { this.presentation = presentation; }

    @Override
    public String toString() { return this.presentation; }
}

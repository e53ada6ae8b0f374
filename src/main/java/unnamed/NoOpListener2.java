/*
 * Base for pe9 listeners whose a and b callbacks do nothing, so a subclass may override either one
 * alone.
 */
package unnamed;

public abstract class NoOpListener2 implements pe9 {

    public NoOpListener2() {}

    @Override
    public void b() {

    }

    @Override
    public void a() {

    }


}

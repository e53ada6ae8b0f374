/*
 * qe9 listener whose behaviour is chosen by a, with b used as a flag and c as a stored number.
 * Kind 0 sets the bo8's view to visible (0) on b(), and on c() applies the saved visibility unless
 * a() ran first. Kind 1 forwards only the first b() to the oe9's listener, and counts c() calls.
 */
package unnamed;

// Kind 0 restores a view's visibility; kind 1 counts finished animations of a set.
public final class ao8 extends qe9 {
    public final int a;
    public final Object d;
    public int c;
    /**
     * In kind 0, a() sets this flag so c() leaves visibility alone; in kind 1, it marks that the
     * start was already forwarded.
     */
    public boolean b;

    public ao8(bo8 view, int visibility) {
        super();
        this.a = 0;
        this.d = view;
        this.c = visibility;
        this.b = false;
    }

    public ao8(oe9 sequence) {
        super();
        this.a = 1;
        this.d = sequence;
        this.b = false;
        this.c = 0;
    }

    @Override
    public void a() {
        switch (this.a) {
            case 0:
                this.b = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void b() {
        int kind = this.a;
        Object target = this.d;
        switch (kind) {
            case 0:
                ((bo8) target).a.setVisibility(0);
                return;
            default:
                if (!this.b) {
                    this.b = true;
                    pe9 listener = ((oe9) target).d;
                    if (listener != null) {
                        listener.b();
                    }
                }
                return;
        }
    }

    @Override
    public final void c() {
        int kind = this.a;
        Object target = this.d;
        switch (kind) {
            case 0:
                if (!this.b) {
                    ((bo8) target).a.setVisibility(this.c);
                }
                return;
            default:
                {
                    // With three entries in sequence.a, the third c() reaches 3 and notifies the
                    // listener once. It then resets c, b and sequence.e so the set can run again.
                    int count = ++this.c;
                    oe9 sequence = (oe9) target;
                    if (count == sequence.a.size()) {
                        pe9 listener = sequence.d;
                        if (listener != null) {
                            listener.c();
                        }
                        this.c = 0;
                        this.b = false;
                        sequence.e = false;
                    }
                    return;
                }
        }
    }
}

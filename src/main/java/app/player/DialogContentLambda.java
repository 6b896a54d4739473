/*
 * Draws, through c2_2.b, one of two icons with a matching string resource, chosen by visible: true
 * picks t0.c_2.q0() with cd_hide, and false picks A5.b_2.z() with cd_show. Both classId cases run
 * identical code, so classId does not change the output.
 */
package app.player;

import N.c2_2;

public final class DialogContentLambda implements G4.e_2 {
    public final int classId;
    public final boolean visible;

    public DialogContentLambda(boolean visible, int classId) {
        this.classId = classId;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        R.Composer composer;
        int changed;
        switch (this.classId) {
            case 0:
                composer = (R.Composer) obj;
                changed = ((Number) obj2).intValue();
                // When the low two bits of changed equal 2 and composer.x() is true, only
                // composer.L() runs and c2_2.b is not called.
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    c2_2.b(this.visible ? t0.c_2.q0() : A5.b_2.z(), t0.c_2.K0(this.visible ? com.cylelia.R.string.cd_hide : com.cylelia.R.string.cd_show, composer), null, k0.t_2.c, composer, 3072, 4);
                }
                break;
            default:
                composer = (R.Composer) obj;
                changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    c2_2.b(this.visible ? t0.c_2.q0() : A5.b_2.z(), t0.c_2.K0(this.visible ? com.cylelia.R.string.cd_hide : com.cylelia.R.string.cd_show, composer), null, k0.t_2.c, composer, 3072, 4);
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

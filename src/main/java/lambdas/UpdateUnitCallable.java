package lambdas;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import app.ar.ARFragment;
import app.profile2.SelectCompanyFragment;
import app.reports.pickobject.SelectObjectFragment;
import app.welbenia.QrRegObjectFragment;

/**
 * Screen-factory by type number: 24 the new-user registration step of the QR flow, 27 the report
 * object picker, 28 the AR view, 29 the company picker of the profile.
 */
public final class UpdateUnitCallable implements Creator<FragmentFactory, Fragment> {
    private final int type;

    public UpdateUnitCallable(int type) {
        this.type = type;
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        switch (this.type) {
            case 24:
                return new QrRegObjectFragment();
            case 27:
                return new SelectObjectFragment();
            case 28:
                return new ARFragment();
            case 29:
                return new SelectCompanyFragment();
            default:
                throw new IllegalArgumentException("Unknown screen type " + this.type);
        }
    }
}

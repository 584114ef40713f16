package destination;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import app.welbenia.QrRegCompanyFragment;

/**
 * Screen-factory by type number: 29 builds the company step of the QR registration, which follows
 * the user and unit step.
 */
public final class Destination implements Creator<FragmentFactory, Fragment> {
    private final int type;

    public Destination(int type) {
        this.type = type;
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        switch (this.type) {
            case 29:
                return new QrRegCompanyFragment();
            default:
                throw new IllegalArgumentException("Unknown screen type " + this.type);
        }
    }
}

package app.reports.table;

import androidx.fragment.app.Fragment;

import functions.Func1;
import lang.Checks;
import lang.LambdaBase;

import ru.fennenia.skif.databinding.FragmentTelraDorLayoutBinding;

public final class TelraDorBindingFactory extends LambdaBase implements Func1 {

    public TelraDorBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        final Fragment fragment = (Fragment) obj;
        Checks.checkNotNullParameter(fragment, "fragment");
        return FragmentTelraDorLayoutBinding.bind(fragment.J0());
    }
}

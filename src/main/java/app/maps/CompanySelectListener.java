/*
 * Callback that receives a chosen Company.
 */
package app.maps;

import ru.fennenia.skif.model.Company;

public interface CompanySelectListener {
    void onCompanySelected(Company company);
}

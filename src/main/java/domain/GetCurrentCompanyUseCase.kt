package domain

/** The current company of the signed-in user, as a flow (SettingsEffectFactory). */
typealias GetCurrentCompanyUseCase = app.company.SettingsEffectFactory

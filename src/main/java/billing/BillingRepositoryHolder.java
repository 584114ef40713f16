/*
 * Holds one SessionRepository given at construction and has no behavior of its own.
 */
package billing;

import app.session.SessionRepository;

public final class BillingRepositoryHolder {
    public final SessionRepository repository;

    public BillingRepositoryHolder( SessionRepository sessionRepository ) {
        this.repository = sessionRepository;
    }
}

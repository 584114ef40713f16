package app.session;

import ak.Flow2;

import android.graphics.Bitmap;
import android.net.Uri;

import billing.CreateOrderContinuation;

import java.util.Map;

import kf.Result;

import og.Unit;

import ru.fennenia.skif.model.User;

import sg.Continuation;

public interface SessionRepository {
    boolean isAuthorized();

    Flow2<User> getUserFlow();

    Uri getShareUri();

    /**
     * Each method taking a continuation returns Object. Its result type is set by the
     * continuation's type argument, for example Result<User> for fetchUser. deleteAccount declares
     * none, and selectCompany takes a CreateOrderContinuation instead.
     */
    Object changeCompany(String inn, Continuation<? super Result<Unit>> continuation);

    Object selectCompany(long user, CreateOrderContinuation createOrderContinuation);

    Object changeEmail(String password, String action, Continuation<? super Result<Unit>> continuation);

    Object fetchUser(Continuation<? super Result<User>> continuation);

    Object updateProfile(Map<String, String> map, Continuation<? super Result<User>> continuation);

    Object deleteAccount(Continuation continuation);

    Object logout(Continuation<? super Result<Unit>> continuation);

    Bitmap loadBitmap(Uri context);

    Object clearCache(Continuation<? super Unit> continuation);
}

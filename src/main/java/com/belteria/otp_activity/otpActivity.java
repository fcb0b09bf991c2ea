/*
 * Verifies a phone number by one-time code and reports success to the calling activity. onCreate
 * reads the number from the intent and starts phone verification, whose callbacks run on the main
 * thread. Verification then finishes by one of two paths. On the automatic path,
 * onVerificationCompleted signs in and closes the screen after a delay. On the typed path, a
 * six-digit entry confirmed with the keyboard's done action is checked against the stored
 * verification id. The isVarificationCompleted flag is shared by both paths so that only one of
 * them sets the result and finishes.
 */
package com.belteria.otp_activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belteria.R;
import com.belteria.application.Utils;
import com.belteria.base.BaseActivity;
import com.chaos.view.PinView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

public class otpActivity extends BaseActivity {
    private FirebaseAuth mAuth;
    /**
     * Passed to setResult as the result code, so the caller receives 8 rather than RESULT_OK.
     */
    private static final int ACTIVITY_REQUEST_CODE_OTP = 8;

    @BindView(R.id.activity_enter_otp_edittet_otp)
    PinView mPinView;

    @BindView(R.id.activity_enter_otp_textview_verification_code_messages)
    TextView mTextViewVerificationHeader;

    @BindView(R.id.activity_enter_otp_textview_messages_note)
    TextView mTextViewNote;

    @BindView(R.id.txt_title)
    TextView txt_title;

    FirebaseAuth firebaseAuth;
    String mStringUserPhoneNumber = "";
    /**
     * Stays null until onCodeSent runs, and the typed-code path in load does nothing while it is
     * null.
     */
    String mStringVerificationId;

    @Override
    protected int getActivityLayout() {
        return R.layout.otp_activity;
    }

    /**
     * Set only by the automatic path, and checked by load and by the sign-in listener to decide
     * who finishes the activity.
     */
    public boolean isVarificationCompleted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseApp.initializeApp(otpActivity.this);
        ButterKnife.bind(this);
        firebaseAuth = FirebaseAuth.getInstance();

        // Without extras no verification is started and the header keeps its layout text.
        if (getIntent().getExtras() != null) {
            mStringUserPhoneNumber = getIntent().getStringExtra("user_phone_number");
            mTextViewVerificationHeader.setText(getResources().getString(R.string.text_enter_otp_verification_code_message, mStringUserPhoneNumber));

            if (mStringUserPhoneNumber != null && !mStringUserPhoneNumber.equalsIgnoreCase("")) {
                // The extra holds the number without a country prefix, and "+91" is added here;
                // the 60 second timeout and main-thread executor bound how long the provider waits
                // and where callbacks run.
                PhoneAuthProvider.getInstance().verifyPhoneNumber(
                        "+91" + mStringUserPhoneNumber,
                        60,
                        TimeUnit.SECONDS,
                        TaskExecutors.MAIN_THREAD,
                        new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                            @Override
                            public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                                // Shows the received code in the pin view so the user sees what
                                // was matched.
                                mPinView.setText(phoneAuthCredential.getSmsCode());
                                isVarificationCompleted = true;
                                // The flag is already true, so this sign-in's listener will not
                                // set the result or finish; the delayed runnable below does both.
                                signInWithPhoneAuthCredential(phoneAuthCredential);

                                // Report success to the caller after a short delay
                                new Handler().postDelayed(new Runnable() {

                                    // Runs 3000 ms later: it sets the success result, clears the
                                    // pin and closes the screen.
                                    public void run() {
                                        setSuccessResult();
                                        mPinView.setText("");
                                        finish();
                                    }
                                }, 3000);
                            }
                            @Override
                            public void onVerificationFailed(FirebaseException e) {
                                // Only a message is shown; the activity stays open and the typed
                                // path still needs a verification id.
                                Utils.showMsg(otpActivity.this, getString(R.string.msg_something_want_wrong_please_try_after_some_time));
                            }
                            @Override
                            public void onCodeSent(String verificationId,PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                                // Kept for building a credential from the code the user types in
                                // load.
                                mStringVerificationId = verificationId;
                            }
                        });
            }
        }

    }

    @Override
    protected void load() {
        mPinView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Any other editor action is consumed without effect, because the method returns
                // true in all cases.
                if (id == EditorInfo.IME_ACTION_DONE) {

                    // After automatic verification six digits only show a toast. Before it, six
                    // typed digits are verified against the code sent.
                    if (mPinView.length() == 6 && isVarificationCompleted) {
                        Toast.makeText(otpActivity.this, "Verification Complete.", Toast.LENGTH_SHORT).show();
                    } else if (mPinView.length() == 6 && mStringVerificationId != null) {
                        // Builds a credential from the stored id and the typed code; the sign-in
                        // listener finishes the activity if it succeeds.
                        signInWithPhoneAuthCredential(PhoneAuthProvider.getCredential(mStringVerificationId, mPinView.getText().toString()));
                    }
                }
                return true;
            }
        });

    }

    /**
     * The listener is scoped to this activity. A successful sign-in with a typed code reports
     * success as the automatic path does.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential)
    {
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task)
                    {
                        // Needing the flag false stops the typed path from setting the result and
                        // finishing a second time after automatic verification.
                        if (task.isSuccessful() && !isVarificationCompleted) {
                            setSuccessResult();
                            finish();
                        }
                    }
                });
    }

    private void setSuccessResult() {
        Intent intent = new Intent();
        // Callers can read "is_success" from the returned intent as well as the result code.
        intent.putExtra("is_success", true);
        setResult(ACTIVITY_REQUEST_CODE_OTP, intent);
    }
}

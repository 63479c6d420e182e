package codes.Alicevirtualassistant.AndroidManual.Activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import codes.Alicevirtualassistant.AndroidManual.MyAp;
import codes.Alicevirtualassistant.AndroidManual.R;
import codes.Alicevirtualassistant.AndroidManual.Unlined.ClassMM;
import codes.Alicevirtualassistant.AndroidManual.utils.AppAdapter;

public class Splash extends AppCompatActivity {

    ImageView icon;
    Dialog pop_up;
    Button btn_yes;
    TextView messageTv,titleTv;

    String namePart1 = "codes.A";
    String namePart2 = "licevir";
    String namePart3 = "tualassi";
    String namePart4 = "stant.An";
    String namePart5 = "droidManual";

    public static String P;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Crash on purpose when the app runs under a different package name
        String arg0 = namePart1 + namePart2 + namePart3 + namePart4 + namePart5;
        if (getPackageName().compareTo(arg0) != 0) {
            ((String) null).getBytes();
        }

        MyAp myAp = (MyAp) getApplicationContext();
        pop_up = new Dialog(Splash.this);
        icon = findViewById(R.id.icon);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.alpha);
        icon.startAnimation(animation);


        P = getApplication().getPackageName();
        ClassMM eM = new ClassMM();
        eM.cT(this.getPackageName());
        Log.d("eM.iMPN() True Or False", "eM.iMPN() = " + eM.iMPN() + "  --//-- " + this.getPackageName());

        if (eM.iMPN()) {
            if (myAp.checkConnectivity()) {
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (MyAp.JsonDne == 0) {
                            handler.postDelayed(this, 500);
                            Log.d("alien", "splash json not yet");
                        } else if (MyAp.JsonDne == 1) {
                            if (AppAdapter.InReview) {
                                startActivity(new Intent(getApplicationContext(), BlockActivity.class));
                                finish();
                            }
                            else if (AppAdapter.Suspended){
                                NewOne();
                                finish();
                            }
                            else {
                                startActivity(new Intent(getApplicationContext(), OnBoardingScreen.class));
                                finish();
                            }
                            Log.d("alien", "splash json completed");
                        } else if (MyAp.JsonDne == 2) {
                            Toast.makeText(Splash.this, "Error Please try again", Toast.LENGTH_SHORT).show();
                            finish();
                            Log.d("alien", "splash json error");
                        }
                    }
                }, 6000);
            } else {
                dioalogMSG();
            }
        } else
            Log.d("alien", "pkg error");

    }

    public void dioalogMSG(){
        pop_up.setContentView(R.layout.wifi_pop_up);

        btn_yes = pop_up.findViewById(R.id.btn_yes);
        titleTv = pop_up.findViewById(R.id.titleTv);
        messageTv = pop_up.findViewById(R.id.messageTV);

        pop_up.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop_up.dismiss();
                finish();
                System.exit(0);
            }
        });

        pop_up.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        pop_up.show();
    }

    private void NewOne() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppAdapter.NewOne)));
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(getApplicationContext(), "There is no app available for this task", Toast.LENGTH_SHORT).show();
        }
    }

}

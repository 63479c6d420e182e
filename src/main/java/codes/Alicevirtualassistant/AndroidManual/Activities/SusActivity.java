package codes.Alicevirtualassistant.AndroidManual.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import codes.Alicevirtualassistant.AndroidManual.R;
import codes.Alicevirtualassistant.AndroidManual.utils.AppAdapter;

public class SusActivity extends AppCompatActivity {

    Button susBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sus);

        susBtn = findViewById(R.id.susBtn);

        susBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppAdapter.Suspended){
                    NewOne();
                }
            }
        });
    }

    private void NewOne() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppAdapter.NewOne)));
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(getApplicationContext(), "There is no app available for this task", Toast.LENGTH_SHORT).show();
        }
    }
}

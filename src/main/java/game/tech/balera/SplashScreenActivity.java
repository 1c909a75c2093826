package game.tech.balera;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import velnenor.music.android.R;

import common.verify.app.AppVerifier;

public final class SplashScreenActivity extends AppCompatActivity {
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);

		if(AppVerifier.check(getString(com.karumi.dexter.R.string.app_name), "Velnenor")){
			AppVerifier.check("velnenor.music.android", "velnenor.music.android");
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// Opens GameActivity after 2000 ms. finish() drops the splash so Back does not return to
		// it. Each resume posts a new delay, and a pause cancels the pending one.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(SplashScreenActivity.this, GameActivity.class);
				startActivity(intent);
				finish();
			}
		}, 2000L);
	}

	@Override
	protected void onPause() {
		super.onPause();
		handler.removeCallbacksAndMessages(null);
	}

}

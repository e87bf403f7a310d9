/*
 * Plays an animal sound for each of nine buttons on one screen. onCreate sets the layout, looks up
 * the nine buttons, and builds one MediaPlayer per raw sound resource. Each button's click starts
 * its own player, so different sounds can play at the same time. The players are also kept in an
 * array, which onDestroy walks to release them when the activity ends.
 */
package com.rentetor.hayvanlaralemi;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    // The nine players, kept so that onDestroy can release them.
    private MediaPlayer[] sesler;

    //oncreate metodunu ekledik.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //panel oluşumu yazdık ve xml olarak açılmasını sağladık.
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the lookups below find no views.
        setContentView(R.layout.activity_main);

        //butonu xml taraflı oluşturduğumuz buton ile değişkenleri birleştirmek için yazdık.
        Button besek = findViewById(R.id.besek);
        Button bbulbul = findViewById(R.id.bbulbul);
        Button baslan = findViewById(R.id.baslan);
        Button bat = findViewById(R.id.bat);
        Button bkedi = findViewById(R.id.bkedi);
        Button bkoyun = findViewById(R.id.bkoyun);
        Button bfil = findViewById(R.id.bfil);
        Button bhoroz = findViewById(R.id.bhoroz);
        Button binek = findViewById(R.id.binek);


        //değişkenlerimize seslerimizi atamak için create metodumuzu kullandık.
        //raw klasörü altında depoladığımız ses dosyalarımızı resource manager ve R.raw indeksinde tanımladık.
        final MediaPlayer ses_saslan = MediaPlayer.create(this, R.raw.saslan);
        // MediaPlayer.create returns an already prepared player, so start can be called straight
        // from a click; it returns null if the resource cannot be opened.
        final MediaPlayer ses_shoroz = MediaPlayer.create(this,R.raw.shoroz);
        final MediaPlayer ses_sinek = MediaPlayer.create(this,R.raw.sinek);
        final MediaPlayer ses_skedi = MediaPlayer.create(this,R.raw.skedi);
        final MediaPlayer ses_sats = MediaPlayer.create(this,R.raw.sat);
        final MediaPlayer ses_sesek = MediaPlayer.create(this,R.raw.sesek);
        final MediaPlayer ses_sbulbul = MediaPlayer.create(this,R.raw.sbulbul);
        final MediaPlayer ses_skoyun = MediaPlayer.create(this,R.raw.skoyun);
        final MediaPlayer ses_sfil = MediaPlayer.create(this,R.raw.sfil);
        // Stored in the field so onDestroy can reach the same nine players; the order does not
        // matter because every entry gets the same treatment.
        sesler = new MediaPlayer[]{ses_saslan, ses_shoroz, ses_sinek, ses_skedi, ses_sats, ses_sesek, ses_sbulbul, ses_skoyun, ses_sfil};


        //butonları çağırmak için tanımladık ve çekmek için Onclicklistener metodunu kullandık.(butonları dokunuşları)
        baslan.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view)
           {    //butona tıklandığında çağıracağımız ses nesnesini seçtik ve işlettik.
                // Calling start on a player that is still playing has no effect, so a second tap
                // during the sound does not restart it; once playback has finished, a tap plays it
                // again from the beginning.
                ses_saslan.start();
            }
        });

        // Each listener below follows the same pattern, pairing one button with the player built
        // from its matching resource.
        bhoroz.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                ses_shoroz.start();
            }
        });

        binek.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                ses_sinek.start();
            }
        });

        bkedi.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                ses_skedi.start();
            }
        });

        bat.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                ses_sats.start();
            }
        });

        besek.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                ses_sesek.start();
            }
        });

        bbulbul.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                ses_sbulbul.start();
            }
        });

        bfil.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                ses_sfil.start();
            }
        });

        bkoyun.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){ ses_skoyun.start();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Releasing frees each player's native playback resources, which would otherwise stay held
        // after the screen is gone.
        super.onDestroy();
        for (MediaPlayer ses : sesler) {
            // Skips any entry that create could not build, since it was stored as null.
            if (ses != null) {
                ses.release();
            }
        }
    }
}

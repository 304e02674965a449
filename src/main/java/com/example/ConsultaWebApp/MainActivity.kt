/*
 * Picks an area from the app's package name, shows that area's launcher icon with a fade-and-grow
 * animation, and after 1.5 seconds opens the area's URL in an external viewer. The area string is
 * the shared key: obtenerArea produces it, and both the icon lookup and the URL lookup map it
 * through when-expressions with a default branch. Opening the URL tries up to three intents in
 * turn, updating the status text after each attempt, and the activity finishes two seconds later.
 */
package com.example.ConsultaWebApp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    
    /**
     * Lateinit views are assigned in onCreate after setContentView; reading them before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var ivAreaIcon: ImageView
    private lateinit var tvMensaje: TextView
    private lateinit var progressBar: ProgressBar
    
    /**
     * Checks run in order, so a package name holding two area words resolves to the first match;
     * one containing both "juarez" and "torreon" yields "juarez". Unmatched names fall back to
     * "torreon".
     */
    private fun obtenerArea(): String {
        // Obtener el package name para determinar el área
        return when {
            packageName.contains("juarez") -> "juarez"
            packageName.contains("saltillo") -> "saltillo"
            packageName.contains("torreon") -> "torreon"
            packageName.contains("veracruz") -> "veracruz"
            else -> "torreon" // Por defecto Torreón
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        
        // Inicializar vistas
        ivAreaIcon = findViewById(R.id.ivAreaIcon)
        tvMensaje = findViewById(R.id.tvMensaje)
        progressBar = findViewById(R.id.progressBar)
        
        // Obtener área según la APK
        val area = obtenerArea()
        
        // Mostrar ícono correspondiente con animación
        mostrarIconoConAnimacion(area)
        
        // Mostrar progreso
        progressBar.visibility = ProgressBar.VISIBLE
        tvMensaje.text = "Conectando..."
        
        // Obtener URL según área
        val url = obtenerUrlPorArea(area)
        
        // Esperar 1.5 segundos antes de abrir navegador
        Handler(Looper.getMainLooper()).postDelayed({
            // Runs on the main thread after 1500 ms, which leaves time for the 800 ms icon
            // animation to complete first.
            abrirNavegador(url)
        }, 1500)
    }
    
    /**
     * Only the four known area strings get distinct URLs; any other value gets the same URL as
     * "torreon", matching the default in obtenerArea.
     */
    private fun obtenerUrlPorArea(area: String): String {
        return when (area) {
            "torreon" -> "https://site-a.example/consulta"
            "saltillo" -> "https://site-b.example/consulta"
            "juarez" -> "https://site-c.example/consulta"
            "veracruz" -> "https://site-d.example/consulta"
            else -> "https://site-a.example/consulta"
        }
    }
    
    private fun mostrarIconoConAnimacion(area: String) {
        // Any exception while loading or animating the icon is printed and swallowed, so onCreate
        // still goes on to open the URL.
        try {
            // Obtener recurso del ícono de launcher (mipmap)
            val iconRes = when (area) {
                "torreon" -> R.mipmap.ic_launcher_torreon
                "saltillo" -> R.mipmap.ic_launcher_saltillo
                "juarez" -> R.mipmap.ic_launcher_juarez
                "veracruz" -> R.mipmap.ic_launcher_veracruz
                else -> R.mipmap.ic_launcher
            }
            
            // Establecer el ícono directamente en ImageView
            ivAreaIcon.scaleType = ImageView.ScaleType.FIT_CENTER
            ivAreaIcon.setImageResource(iconRes)
            ivAreaIcon.visibility = ImageView.VISIBLE
            
            // Animación suave: aparecer con fade + scale
            ivAreaIcon.alpha = 0f
            // Starting at 80% scale and zero alpha lets the animation grow the icon to full size
            // while it fades in over 800 ms.
            ivAreaIcon.scaleX = 0.8f
            ivAreaIcon.scaleY = 0.8f
            
            ivAreaIcon.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(800)
                .start()
                
        } catch (e: Exception) {
            // Si hay error, continuar sin ícono
            e.printStackTrace()
        }
    }
    
    private fun abrirNavegador(url: String) {
        // Actualizar mensaje
        tvMensaje.text = "Abriendo navegador..."
        
        // Crear intent
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            // FLAG_ACTIVITY_NEW_TASK launches the viewer in its own task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        
        // Intentar abrir el navegador
        try {
            // startActivity throws when no app handles the intent; the catch then retries with the
            // intent bound to the named package, and finally with a plain intent that lacks the
            // new-task flag.
            startActivity(intent)
            tvMensaje.text = "¡Listo!"
        } catch (e: Exception) {
            tvMensaje.text = "Error abriendo navegador"
            
            // Intentar con Chrome directamente
            try {
                val chromeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                chromeIntent.setPackage("com.android.chrome")
                startActivity(chromeIntent)
                tvMensaje.text = "Abierto con Chrome"
            } catch (e2: Exception) {
                // Último recurso: abrir navegador predeterminado
                try {
                    val fallbackIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(fallbackIntent)
                    tvMensaje.text = "Abierto con navegador"
                } catch (e3: Exception) {
                    tvMensaje.text = "No hay navegador disponible"
                }
            }
        }
        
        // Esperar 2 segundos y luego cerrar
        Handler(Looper.getMainLooper()).postDelayed({
            // Posted after all attempts, so the status text stays visible for 2000 ms before the
            // activity closes, whether opening succeeded or failed.
            finish()
        }, 2000)
    }
}

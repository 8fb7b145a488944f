/*
 * Defines a Room row for one voice-dialogue translation. It pairs source and target language codes
 * with source and translated text, and a flag says which side of the conversation the row belongs
 * to. Only the constructor columns and timestamp are stored. The three ignored flags hold playback
 * state in memory only. The companion holds two fixed sample rows, one for each side.
 */
package com.raltevo.simple.database.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "voice_trans_table")
data class VoiceTransBean(

    @PrimaryKey(autoGenerate = true)
    override val id: Long = 0,

    @ColumnInfo(name = "src_code")
    override val srcCode: String?,

    @ColumnInfo(name = "dst_code")
    override val dstCode: String?,

    @ColumnInfo(name = "src_content")
    override val srcContent: String?,

    @ColumnInfo(name = "dst_content")
    override val dstContent: String?,

    @ColumnInfo(name = "is_left")
    val isLeft: Boolean = true,

    ) : ITransHistoryBean {
    /**
     * Declared in the body, so it stays out of equals, hashCode and copy, and copy() stamps the
     * current time again.
     */
    @ColumnInfo(name = "timestamp")
    override var timestamp: Long? = System.currentTimeMillis()

    @Ignore
    var isDowning: Boolean = false

    @Ignore
    var isPlaying: Boolean = false

    @Ignore
    var isPendPlay: Boolean = false

    companion object {
        val LEFT_GUIDE_BEAN = VoiceTransBean(
            id = -1,
            srcCode = "zh",
            dstCode = "en",
            srcContent = "欢迎使用对话翻译，点击底部语言切换语种。",
            dstContent = "Welcome to use dialogue translation. Click the language at the bottom to switch languages.",
            isLeft = true
        )

        val RIGHT_GUIDE_BEAN = VoiceTransBean(
            id = -2,
            srcCode = "en",
            dstCode = "zh",
            srcContent = "Click the button below to start speaking.",
            dstContent = "点击下面的按钮开始讲话。",
            isLeft = false
        )
    }
}

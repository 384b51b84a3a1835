/*
 * Pairs a verification code with the identifier it was saved under.
 */
package com.fenlenex.message.domain;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MessageCode {
    private String msgId;
    private String msgCode;
}

/*
 * Builds a Swing window where the user ticks share platforms, picks a source SDK folder and an
 * output folder, and then copies the matching libs, res, src and jniLibs folders into an
 * umeng_integratetool_result folder under the output path. The constructor creates the checkboxes,
 * the radio buttons, the two path text areas and an AWT button, and registers this object as the
 * mouse listener for the button and both text areas. Clicking a text area opens a directory
 * chooser that writes the chosen path into that area. Clicking the button reads both areas and
 * calls copyPlatform, which reads each checkbox's state at that moment and calls the recursive
 * copyFolder for every matching source folder.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

/**
 * Serves as both the window builder and its mouse listener, so mouseClicked tells the three
 * clickable components apart by comparing the event's component against the fields.
 */
public class IntegrateTool implements MouseListener {
    /**
     * Constructing the tool only lays out the frame; show makes it visible, and closing it ends
     * the process through EXIT_ON_CLOSE.
     */
    public static void main(String[] args) {
        IntegrateTool tool = new IntegrateTool();
        tool.show();
    }

    JFrame frame = new JFrame("友盟分享集成工具");
    Button okButton;
    JTextArea textsrc;
    JTextArea textto;
    /**
     * Each ticked box selects one or more source folders under the platforms directory; qq, wx and
     * sina each pair with umengqq, umengwx and umengsina, and the listeners below keep each pair
     * from being ticked together.
     */
    JCheckBox wx, sina, qq, laiwang, sms, email, ren, douban, facebook, twitter,
            yixin, instagram, pinterest, evernote, ynote, foursquare, linkin,
            whatsapp, flicker, kakao, tumblr, line, google, alipay, umengqq,
            umengwx, umengsina, tencentWb, shareboard;


    JCheckBox dingding;

    /**
     * Only affects where the sina block puts its jniLibs folder: eclipse sends it into libs,
     * otherwise it goes into jniLibs.
     */
    JRadioButton eclipse, androidstudio;

    /**
     * Overwritten on every button click with the output text area's contents, and used to build
     * the result root before copying.
     */
    private String dirstring;
    ButtonGroup bg;

    /**
     * Everything is built here, but nothing is visible until show is called.
     */
    public IntegrateTool() {
        Container container = frame.getContentPane();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        okButton = new Button("ok");
        okButton.addMouseListener(this);
        qq = new JCheckBox("qq");
        // Unticking qq leaves umengqq alone, so both boxes may end up clear, but a user click can
        // never leave both ticked. setSelected on a JCheckBox fires no ActionEvent, so clearing
        // the partner box does not re-enter its listener.
        qq.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (qq.isSelected()) {
                    umengqq.setSelected(false);
                }
            }
        });
        wx = new JCheckBox("微信");
        wx.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (wx.isSelected()) {
                    umengwx.setSelected(false);
                }
            }
        });
        sina = new JCheckBox("新浪");
        sina.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (sina.isSelected()) {
                    umengsina.setSelected(false);
                }
            }
        });
        // Mirror of the qq listener: ticking the lite box clears the full box, which decides
        // whether copyPlatform reads the full or the lite QQ folders.
        umengqq = new JCheckBox("qq精简版");
        umengqq.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (umengqq.isSelected()) {
                    qq.setSelected(false);
                }
            }
        });
        umengwx = new JCheckBox("微信精简版");
        umengwx.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (umengwx.isSelected()) {
                    wx.setSelected(false);
                }
            }
        });
        // Ticking umengsina also makes copyPlatform copy the shareview folders, besides clearing
        // sina.
        umengsina = new JCheckBox("新浪精简版");
        umengsina.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (umengsina.isSelected()) {
                    sina.setSelected(false);
                }
            }
        });
        laiwang = new JCheckBox("来往");
        sms = new JCheckBox("短信");
        email = new JCheckBox("电子邮件");
        ren = new JCheckBox("人人网");
        douban = new JCheckBox("豆瓣网");
        facebook = new JCheckBox("facebook");
        dingding = new JCheckBox("钉钉");
        twitter = new JCheckBox("推特");
        yixin = new JCheckBox("易信");
        instagram = new JCheckBox("instagram");
        pinterest = new JCheckBox("pinterest");
        evernote = new JCheckBox("印象笔记");
        ynote = new JCheckBox("有道云笔记");
        foursquare = new JCheckBox("foursquare");
        linkin = new JCheckBox("领英");
        whatsapp = new JCheckBox("whatsapp");
        flicker = new JCheckBox("flicker");
        kakao = new JCheckBox("kakao");
        tumblr = new JCheckBox("tumblr");
        tencentWb = new JCheckBox("腾讯微博");
        line = new JCheckBox("line");
        google = new JCheckBox("g+");
        alipay = new JCheckBox("阿里");

        // Starts ticked, so by default copyPlatform copies the shareboard libs and res on top of
        // the main ones; the user must untick it to skip them.
        shareboard = new JCheckBox("是否使用分享面板");

        shareboard.setSelected(true);

        // The initial text is a real value: mouseClicked reads getText directly, so pressing ok
        // without choosing a folder builds paths from this label text.
        textsrc = new JTextArea("sdk路径");
        // Registered so that a click on the area opens a directory chooser in mouseClicked rather
        // than only placing a caret.
        textsrc.addMouseListener(this);
        textto = new JTextArea("文件输出路径");
        textto.addMouseListener(this);

        textsrc.setSize(600, 80);
        textsrc.setBackground(Color.white);
        textto.setBackground(Color.white);
        textto.setSize(600, 80);

        Panel p1 = new Panel();
        // With a nonzero row count GridLayout derives the columns from the component count, so the
        // 29 checkboxes added below fill 3 rows of ceil(29/3) = 10 columns, and the last row has 9
        // boxes.
        p1.setLayout(new GridLayout(3, 3));
        p1.setSize(600, 300);
        // Each full and lite pair is added side by side so the mutually exclusive boxes sit next
        // to each other.
        p1.add(qq);
        p1.add(umengqq);
        p1.add(wx);
        p1.add(umengwx);
        p1.add(sina);
        p1.add(umengsina);
        p1.add(alipay);
        p1.add(ren);
        p1.add(tencentWb);
        p1.add(douban);
        p1.add(laiwang);
        p1.add(sms);
        p1.add(email);
        p1.add(evernote);
        p1.add(facebook);
        p1.add(twitter);
        p1.add(tumblr);
        p1.add(yixin);
        p1.add(ynote);
        p1.add(kakao);
        p1.add(whatsapp);
        p1.add(line);
        p1.add(linkin);
        p1.add(google);
        p1.add(flicker);
        p1.add(instagram);
        p1.add(pinterest);
        p1.add(foursquare);
        p1.add(dingding);

        Panel p2 = new Panel();
        p2.setLayout(new GridLayout(1, 2));
        // androidstudio starts selected, and once both radios are in the ButtonGroup exactly one
        // stays selected, so copyPlatform's eclipse test has a defined answer.
        androidstudio = new JRadioButton("android studio", true);
        eclipse = new JRadioButton("eclipse", false);
        bg = new ButtonGroup();
        bg.add(eclipse);
        bg.add(androidstudio);

        p2.add(shareboard);
        p2.add(eclipse);
        p2.add(androidstudio);

        // Uses Panel's default FlowLayout, laying the two path areas and the button out left to
        // right.
        Panel p3 = new Panel();
        okButton.setSize(150, 70);
        p3.add(textsrc);
        p3.add(textto);
        p3.add(okButton);


        // The content pane's BorderLayout stacks the platform grid, the options row and the path
        // row from top to bottom.
        container.add(p1, BorderLayout.NORTH);
        container.add(p2, BorderLayout.CENTER);
        container.add(p3, BorderLayout.SOUTH);
        frame.setSize(800, 600);
    }

    public void show() {
        frame.setVisible(true);
    }

    /**
     * Walks src depth first. A directory is mirrored by creating dest when it is missing and
     * recursing into each child by name, and a regular file is streamed into dest. A path that is
     * neither, such as a platform that has no src folder, is skipped without error. mkdir creates
     * only the last path level, so dest's parent must already exist; mouseClicked creates the
     * result root before copying for this reason. Copies merge into an existing tree, and
     * FileOutputStream truncates files of the same name, so a later copy overwrites an earlier
     * one.
     */
    private void copyFolder(File src, File dest) throws IOException {

        if (src.isDirectory()) {
            if (!dest.exists()) {
                dest.mkdir();
            }
            String files[] = src.list();

            // Each child is joined to both src and dest under the same name, so the relative
            // layout is kept; for example src/values/strings.xml lands at dest/values/strings.xml.
            for (int i = 0; i < files.length; i++) {
                File srcFile = new File(src, files[i]);
                File destFile = new File(dest, files[i]);
                copyFolder(srcFile, destFile);
            }
        } else if (src.isFile()) {
            InputStream in = new FileInputStream(src);
            OutputStream out = new FileOutputStream(dest);

            byte[] buffer = new byte[1024];

            int length;
            // read returns -1 at end of stream, which stops the loop; a 2500-byte file is written
            // in chunks of 1024, 1024 and 452 bytes.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            in.close();
            out.close();
        }
    }

    /**
     * Paths are built by string concatenation with "/". For from "/sdk" and to "/out", the
     * platform root is "/sdk/platforms" and libs go to "/out/umeng_integratetool_result/libs". The
     * common folders main, shareboard and shareview sit directly under from, while the
     * per-platform folders sit under the platforms folder. Every target (libs, res, src, jniLibs)
     * is shared by all platforms, so the outputs merge, and a file name that appears in two
     * sources takes the content of whichever block runs later.
     */
    public void copyPlatform(String from, String to) {

        String fromroot = from + "/platforms";
        String tores = to + "/umeng_integratetool_result/res";
        String tolib = to + "/umeng_integratetool_result/libs";
        String tosrc = to + "/umeng_integratetool_result/src";
        String tojni = to + "/umeng_integratetool_result/jniLibs";

        File toresfile = new File(tores);
        File tolibfile = new File(tolib);
        File tosrcfile = new File(tosrc);
        File tojnifile = new File(tojni);

        File mainplateformres = new File(from + "/main/res");
        File mainplateformlibs = new File(from + "/main/libs");
        File shareboardplateformres = new File(from + "/shareboard/res");
        File shareboardplateformlibs = new File(from + "/shareboard/libs");
        File shareviewplateformres = new File(from + "/shareview/res");
        File shareviewplateformlibs = new File(from + "/shareview/libs");

        // main
        try {
            // Main is copied first so that shareboard, shareview and platform files with the same
            // names overwrite it, never the reverse.
            copyFolder(mainplateformlibs, tolibfile);
            copyFolder(mainplateformres, toresfile);
            if (shareboard.isSelected()) {
                // shareboard
                copyFolder(shareboardplateformlibs, tolibfile);
                copyFolder(shareboardplateformres, toresfile);
            }

            // 以下四个需要shareview
            if (umengsina.isSelected() || douban.isSelected()
                    || ren.isSelected() || tencentWb.isSelected()) {
                // shareview
                copyFolder(shareviewplateformlibs, tolibfile);
                copyFolder(shareviewplateformres, toresfile);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        // The only block that copies a jniLibs folder, and the only place the
        // eclipse/androidstudio choice is read.
        if (sina.isSelected()) {
            File plateformres = new File(fromroot + "/新浪完整版/res");
            File plateformlibs = new File(fromroot + "/新浪完整版/libs");
            // Of all the platforms, only sina, alipay, dingding, wx and umengwx copy a src folder
            // into the result's src.
            File plateformsrc = new File(fromroot + "/新浪完整版/src");
            File plateformjni = new File(fromroot + "/新浪完整版/jniLibs");

            // An IOException partway through stops this platform's remaining copies, so the libs
            // may be present without the res; it is printed and the next platform still runs.
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
                copyFolder(plateformsrc, tosrcfile);
                // eclipse 工程的 so 放在 libs 下，android studio 放在 jniLibs 下
                if (eclipse.isSelected()) {
                    copyFolder(plateformjni, tolibfile);
                } else {
                    copyFolder(plateformjni, tojnifile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Copies only libs and res, not the src or jniLibs that the full sina block copies.
        if (umengsina.isSelected()) {
            File plateformres = new File(fromroot + "/新浪精简版/res");
            File plateformlibs = new File(fromroot + "/新浪精简版/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (alipay.isSelected()) {
            File plateformres = new File(fromroot + "/alipay/res");
            File plateformlibs = new File(fromroot + "/alipay/libs");
            File plateformsrc = new File(fromroot + "/alipay/src");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
                copyFolder(plateformsrc, tosrcfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (douban.isSelected()) {
            File plateformres = new File(fromroot + "/douban/res");
            File plateformlibs = new File(fromroot + "/douban/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (email.isSelected()) {
            File plateformres = new File(fromroot + "/email/res");
            File plateformlibs = new File(fromroot + "/email/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (evernote.isSelected()) {
            File plateformres = new File(fromroot + "/evernote/res");
            File plateformlibs = new File(fromroot + "/evernote/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (facebook.isSelected()) {
            File plateformres = new File(fromroot + "/facebook/res");
            File plateformlibs = new File(fromroot + "/facebook/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (dingding.isSelected()) {
            File plateformres = new File(fromroot + "/dingding/res");
            File plateformlibs = new File(fromroot + "/dingding/libs");
            File plateformsrc = new File(fromroot + "/dingding/src");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
                copyFolder(plateformsrc, tosrcfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (flicker.isSelected()) {
            File plateformres = new File(fromroot + "/flicker/res");
            File plateformlibs = new File(fromroot + "/flicker/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (foursquare.isSelected()) {
            File plateformres = new File(fromroot + "/foursquare/res");
            File plateformlibs = new File(fromroot + "/foursquare/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (google.isSelected()) {
            File plateformres = new File(fromroot + "/google/res");
            File plateformlibs = new File(fromroot + "/google/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (instagram.isSelected()) {
            File plateformres = new File(fromroot + "/instagram/res");
            File plateformlibs = new File(fromroot + "/instagram/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (kakao.isSelected()) {
            File plateformres = new File(fromroot + "/kakao/res");
            File plateformlibs = new File(fromroot + "/kakao/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (laiwang.isSelected()) {
            File plateformres = new File(fromroot + "/laiwang/res");
            File plateformlibs = new File(fromroot + "/laiwang/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (line.isSelected()) {
            File plateformres = new File(fromroot + "/line/res");
            File plateformlibs = new File(fromroot + "/line/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (linkin.isSelected()) {
            File plateformres = new File(fromroot + "/linkin/res");
            File plateformlibs = new File(fromroot + "/linkin/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (pinterest.isSelected()) {
            File plateformres = new File(fromroot + "/pinterest/res");
            File plateformlibs = new File(fromroot + "/pinterest/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // Normally only one of this block and the umengqq block runs, because the constructor's
        // listeners untick the partner box.
        if (qq.isSelected()) {
            File plateformres = new File(fromroot + "/QQ完整版/res");
            File plateformlibs = new File(fromroot + "/QQ完整版/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (umengqq.isSelected()) {
            File plateformres = new File(fromroot + "/QQ精简版/res");
            File plateformlibs = new File(fromroot + "/QQ精简版/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (ren.isSelected()) {
            File plateformres = new File(fromroot + "/renren/res");
            File plateformlibs = new File(fromroot + "/renren/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (sms.isSelected()) {
            File plateformres = new File(fromroot + "/sms/res");
            File plateformlibs = new File(fromroot + "/sms/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (tumblr.isSelected()) {
            File plateformres = new File(fromroot + "/tumblr/res");
            File plateformlibs = new File(fromroot + "/tumblr/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (tencentWb.isSelected()) {
            File plateformres = new File(fromroot + "/tencentweibo/res");
            File plateformlibs = new File(fromroot + "/tencentweibo/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (twitter.isSelected()) {
            File plateformres = new File(fromroot + "/twitter/res");
            File plateformlibs = new File(fromroot + "/twitter/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // Like umengwx, this copies src as well; since both write into the same result folders,
        // the listeners' exclusivity keeps one variant's files from overwriting the other's.
        if (wx.isSelected()) {
            File plateformres = new File(fromroot + "/微信完整版/res");
            File plateformlibs = new File(fromroot + "/微信完整版/libs");
            File plateformsrc = new File(fromroot + "/微信完整版/src");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
                copyFolder(plateformsrc, tosrcfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (umengwx.isSelected()) {
            File plateformres = new File(fromroot + "/微信精简版/res");
            File plateformlibs = new File(fromroot + "/微信精简版/libs");
            File plateformsrc = new File(fromroot + "/微信精简版/src");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
                copyFolder(plateformsrc, tosrcfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (whatsapp.isSelected()) {
            File plateformres = new File(fromroot + "/whatsapp/res");
            File plateformlibs = new File(fromroot + "/whatsapp/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (yixin.isSelected()) {
            File plateformres = new File(fromroot + "/yixin/res");
            File plateformlibs = new File(fromroot + "/yixin/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (ynote.isSelected()) {
            File plateformres = new File(fromroot + "/ynote/res");
            File plateformlibs = new File(fromroot + "/ynote/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Handles all three registered components. The ok path creates the result root first, because
     * copyFolder's mkdir can only make one level and would otherwise fail to create libs, res, src
     * or jniLibs beneath it. Copying runs inside this handler, so it finishes before the click
     * returns.
     */
    @Override
    public void mouseClicked(MouseEvent e) {
        if (e.getComponent() == okButton) {
            // Prints the working directory, which is the base that relative paths typed into the
            // text areas resolve against.
            System.out.println(System.getProperty("user.dir"));
            dirstring = textto.getText();
            File root = new File(dirstring + "/umeng_integratetool_result/");
            if (!root.exists()) {
                // mkdir creates only this last level, so the output folder named in textto must
                // already exist for the root to be made.
                root.mkdir();
            }
            // Reads the source path at click time, so a path typed by hand works as well as one
            // picked in the chooser.
            copyPlatform(textsrc.getText(), dirstring);
        } else if (e.getComponent() == textsrc) {
            // Restricted to directories because both text areas hold folder roots. Canceling the
            // dialog leaves the area's text unchanged.
            JFileChooser chooser = new JFileChooser();
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            int returnVal = chooser.showOpenDialog(frame);
            String selectPath = null;
            if (returnVal == JFileChooser.APPROVE_OPTION)
            {
                selectPath = chooser.getSelectedFile().getPath();
                System.out.println("你选择的目录是：" + selectPath);
                textsrc.setText(selectPath);
                chooser.hide();
            }

        } else if (e.getComponent() == textto) {
            // Same as the source chooser, but the chosen folder becomes the output parent that
            // holds umeng_integratetool_result.
            JFileChooser chooser = new JFileChooser();
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            int returnVal = chooser.showOpenDialog(frame);
            String selectPath = null;
            if (returnVal == JFileChooser.APPROVE_OPTION)
            {
                selectPath = chooser.getSelectedFile().getPath();
                System.out.println("你选择的目录是：" + selectPath);
                textto.setText(selectPath);
                chooser.hide();
            }
        }

    }

    /**
     * MouseListener requires all five methods; only clicks matter here, so the other four are left
     * empty.
     */
    @Override
    public void mousePressed(MouseEvent e) {
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }

}
